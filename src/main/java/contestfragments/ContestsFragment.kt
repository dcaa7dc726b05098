/*
 * Inflates the contest view-pager layout into a lateinit binding; reading binding before
 * onCreateView throws UninitializedPropertyAccessException. No pager or adapter is set up here.
 */
package contestfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.ContestViewpagerFragmentLayoutBinding

class ContestsFragment : BaseFragment() {

    lateinit var binding: ContestViewpagerFragmentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_viewpager_fragment_layout, container, false)
        return binding.root
    }
}
