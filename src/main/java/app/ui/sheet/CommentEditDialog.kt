package app.ui.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.LayoutSheetBinding

/** Edit and delete actions for a post, a comment or a contest entry. */
class CommentEditDialog : InjectedSheetBaseE() {
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    lateinit var progressDialog: Dialog
    @JvmField var isComment = false
    @JvmField var commentId = ""
    @JvmField var postId = ""
    @JvmField var isOwnPost = false
    @JvmField var position = 0
    @JvmField var feedInterface: Any? = null
    var fromContest = false
    var contestId = ""
    var entryId = ""
    var isOwner = false
    var listener: Any? = null
    var commentListener: CommentListener? = null
    var feedActionListener: FeedActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        progressDialog = Dialog(requireContext())
        layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }
        return layoutBottomSheetBinding.root
    }

    fun getSheetDialog(): BottomSheetDialog = dialog as BottomSheetDialog

    interface CommentListener {
        fun onCommentUpdated(commentId: String, message: String)
    }

    interface FeedActionListener {
        fun onActionCompleted(position: Int, message: String)
    }

    companion object {
        @JvmField val TAG: String = CommentEditDialog::class.java.simpleName
    }
}
