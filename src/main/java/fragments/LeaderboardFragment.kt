/*
 * Shows the leaderboard layout. The companion's handleResponse turns an error answer into an alert
 * for the given fragment.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.LeaderboardFragLayoutBinding
import com.torritra.models.common.CommonResponse
import utils.CommonUtils

class LeaderboardFragment : BaseFragment() {

    lateinit var binding: LeaderboardFragLayoutBinding
    companion object {
        @JvmStatic
        fun handleResponse(fragment: LeaderboardFragment, response: CommonResponse<*>) {
            // isAdded is checked because requireActivity() throws when the fragment has no
            // activity. Answers without an error do nothing here.
            if (response.error != null && fragment.isAdded) {
                CommonUtils.showErrorAlert(fragment.requireActivity(), response.error, "", false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.leaderboard_frag_layout, container, false)
        return binding.root
    }
}
