package booth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothUserUpVoteBinding
import qna.UpVoteAdapter

/** Lists who up-voted one answered question, a page at a time. */
class AnswerDialogFragment : BottomSheetDialogFragment() {

    lateinit var fragmentVirtualBoothUserUpVoteBinding: FragmentVirtualBoothUserUpVoteBinding
    var currentPage = 1
    var totalPages = 0
    var type: String? = null
    var voteList: ArrayList<QNAVoteListItem> = ArrayList()
    var upVoteAdapter: UpVoteAdapter? = null
    var activityToPass: Activity? = null
    var contextToPass: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentVirtualBoothUserUpVoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_up_vote, container, false)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        type = requireArguments().getString("type")
        fragmentVirtualBoothUserUpVoteBinding.rvUpVotes.layoutManager = LinearLayoutManager(requireContext())
        return fragmentVirtualBoothUserUpVoteBinding.root
    }

    companion object {
        @JvmField
        val TAG: String = AnswerDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(sessionId: String?, questionId: String, type: String, title: String): AnswerDialogFragment {
            val fragment = AnswerDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("sessionId", sessionId)
                putString("questionId", questionId)
                putString("type", type)
                putString("title", title)
            }
            return fragment
        }
    }
}
