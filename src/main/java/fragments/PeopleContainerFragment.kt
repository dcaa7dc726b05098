/*
 * Inflates the lounge pager layout and keeps the last toggle state passed to onToggleChanged.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentLayoutLoungeViewpagerBinding

/** Holds the people list; the list's toggle tells it which half to show. */
class PeopleContainerFragment : BaseFragment() {

    lateinit var binding: FragmentLayoutLoungeViewpagerBinding
    var isToggleChecked = false

    /**
     * Only stores the value, which starts as false; the view is not touched, so readers of
     * isToggleChecked must act on it themselves.
     */
    fun onToggleChanged(checked: Boolean) {
        isToggleChecked = checked
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout_lounge_viewpager, container, false)
        return binding.root
    }
}
