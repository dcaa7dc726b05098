/*
 * Inflates the options bottom sheet layout and records the last action and id passed to
 * performAction.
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
import databinding.LayoutOptionsBottomSheetBinding

class SelectLanguageFragmentPagingFragment : BaseFragment() {

    lateinit var binding: LayoutOptionsBottomSheetBinding
    /**
     * Stays null until something assigns it.
     */
    var items: ArrayList<Tags>? = null
    var selectedAction: String? = null
    var selectedId: String? = null

    /**
     * Both values are overwritten together on each call, so after a call they describe the same,
     * most recent choice.
     */
    fun performAction(action: String, id: String) {
        selectedAction = action
        selectedId = id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_options_bottom_sheet, container, false)
        return binding.root
    }
}
