/*
 * Shows a tag filter page holding a list of Tags that clearFilters unchecks all at once.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.FragmentFilterBinding

class FilterTabPageFragment : BaseFragment() {

    lateinit var binding: FragmentFilterBinding
    var tags: ArrayList<Tags> = ArrayList()

    fun clearFilters() {
        tags.forEach { it.isSelected = false }
        // When the list has no adapter yet, only the flags change. binding must already be set by
        // onCreateView, or reading it throws.
        binding.rvFilterTags.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        return binding.root
    }
}
