/*
 * Shows a single submit action for a lounge table. It reads as leave when the logged-in user is
 * among the table's channel users, and as join otherwise. newInstance sets the table and source
 * strings, and the callback is set afterwards. All of them must be in place before bind runs,
 * because bind reads them only once. The view model is scoped to the host activity, so it is
 * shared with other fragments there.
 */
package dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui3.PreferenceStore
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.customview.ProgressButton
import com.torritra.smartpack.R
import com.torritra.viewmodels.lounge.LoungeViewModel
import common.ActionClickListener
import kotlin.jvm.internal.Ref
import sheets.BaseSheet

/** Joins a lounge table, or leaves it when the user already sits there. */
class JoinOrLeaveTableSheet : BaseSheet() {
    var loungeTable: LoungeTablesItem? = null
    var source = ""
    var tagSource = ""
    var joinLeaveCallback: LoungeJoinLeaveInterface? = null
    val viewModel: LoungeViewModel by activityViewModels()

    fun loungeViewModel() = viewModel

    fun setSubmitLoading(button: ProgressButton, loading: Boolean) = button.setLoading(loading)

    override fun bind() {
        // When no user id is stored the default is an empty string, which matches only a channel
        // user whose id is also empty.
        val myId = PreferenceStore.getInstance(requireContext()).getString("LoggedInUSerMongoId", "")
        // The matched user goes into a mutable holder that is handed to the click listener. The
        // holder is null when there is no table, no user list or no match.
        val currentUsersItemExit = Ref.ObjectRef<ChannelUsersItem?>().apply { element = loungeTable?.channelUsers?.find { it.id == myId } }
        val seated = currentUsersItemExit.element != null
        val submit = layoutBottomSheetBinding.txtSubmit
        submit.visibility = View.VISIBLE
        // The label is stored as the tag and then copied into the text, so after bind the tag and
        // the text always hold the same string.
        submit.tag = getString(if (seated) R.string.LEAVE_TABLE else R.string.JOIN_TABLE)
        submit.text = submit.tag.toString()
        // Without a callback the submit button gets no click listener at all.
        joinLeaveCallback?.let { submit.setOnClickListener(ActionClickListener(this, it, currentUsersItemExit)) }
    }

    interface LoungeJoinLeaveInterface {
        fun onJoinLeave(action: String, user: ChannelUsersItem)
    }

    companion object {
        val TAG: String = JoinOrLeaveTableSheet::class.java.simpleName

        /**
         * The fields are set directly instead of through arguments, so they are not restored if
         * the system recreates the fragment.
         */
        fun newInstance(table: LoungeTablesItem, tagSource: String, source: String) = JoinOrLeaveTableSheet().apply {
            loungeTable = table
            this.tagSource = tagSource
            this.source = source
        }
    }
}
