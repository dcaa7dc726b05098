/*
 * Shows the empty contest list layout and nothing more; binding is lateinit, so reading it before
 * onCreateView throws.
 */
package contests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.EmptyContestListBinding

class ContestFeedFragment : BaseFragment() {

    lateinit var binding: EmptyContestListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.empty_contest_list, container, false)
        return binding.root
    }
}
