/*
 * Inflates the sheet and makes the close icon dismiss it. The edit form appears only when
 * fromContest and isOwner are true and listener is a ContestDetailFragment, and these must be set
 * before onCreateView runs. In that case the detail also becomes commentListener, the input starts
 * with the contest item's comment, and the update button sends the trimmed text as an edit action
 * for contestId. Of the remaining fields, postId, commentId, entryId, position and
 * feedActionListener are never read in this class.
 */
package app.ui.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.MutableLiveData
import app.dispatch.ResponseDispatcher
import app.mapping.LocalStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.error.Error
import databinding.LayoutSheetBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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
        val detail = listener as? app.callbacks2.ContestDetailFragment
        if (fromContest && isOwner && detail != null) {
            commentListener = detail
            layoutBottomSheetBinding.etInput.visibility = View.VISIBLE
            layoutBottomSheetBinding.etInput.setText(detail.contestItem?.comment)
            layoutBottomSheetBinding.updateButton.visibility = View.VISIBLE
            layoutBottomSheetBinding.updateButton.setOnClickListener {
                val text = layoutBottomSheetBinding.etInput.text.toString().trim()
                // A new LiveData for each tap means both observers see only this tap's result,
                // never an earlier one.
                val result = MutableLiveData<CommonResponse<Any>>()
                // With the dialog itself as owner, these observers end when the dialog's lifecycle
                // is destroyed.
                result.observe(this) { if (it.error == null) { detail.contestItem?.comment = text; dismiss() } }
                result.observe(this, ResponseDispatcher(this))
                LocalStore.api.contestAction(Request(Payload(ContestRequest(contestId = contestId, info = text))), "edit")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result.value = it }, { result.value = CommonResponse(error = Error("", it.message)) })
            }
        }
        return layoutBottomSheetBinding.root
    }

    /**
     * Throws when dialog is null or not a BottomSheetDialog, so call it only while the sheet's
     * dialog exists.
     */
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
