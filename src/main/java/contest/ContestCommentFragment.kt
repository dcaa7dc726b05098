/*
 * Inflates the contest_comment layout with data binding and keeps the result in a nullable binding
 * field, which stays null until onCreateView runs; no listeners, arguments or data are attached
 * here.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.ContestCommentBinding

class ContestCommentFragment : BaseFragment() {

    var binding: ContestCommentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contestBinding: ContestCommentBinding = DataBindingUtil.inflate(inflater, R.layout.contest_comment, container, false)
        binding = contestBinding
        return contestBinding.root
    }
}
