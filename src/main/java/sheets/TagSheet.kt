/*
 * Shows the tag list and exposes a settable TagsAdapter with the sheet's context and activity.
 */
package sheets

import android.app.Activity
import android.content.Context
import android.view.View
import adapters.TagsAdapter

class TagSheet : BaseSheet() {
    var tagsAdapter: TagsAdapter? = null
    /**
     * Both getters throw when the sheet is not attached.
     */
    val contextToPass: Context get() = requireContext()
    val parentActivity: Activity get() = requireActivity()

    override fun bind() {
        binding.rvTags.visibility = View.VISIBLE
    }
}
