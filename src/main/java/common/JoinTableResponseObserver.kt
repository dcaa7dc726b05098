package common

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.smartpack.R
import dialogs.JoinOrLeaveTableSheet

/** A seat request answered: the user takes a seat at the table and the sheet closes. */
class JoinTableResponseObserver(private val sheet: JoinOrLeaveTableSheet, private val table: LoungeTablesItem) :
    Observer<CommonResponse<LoungeJoinResponse>> {
    // The answer the view model already holds belongs to an earlier request and is replayed on attaching
    private val earlier = sheet.loungeViewModel().joinResponse.value
    override fun onChanged(response: CommonResponse<LoungeJoinResponse>?) {
        if (!sheet.isAdded || response === earlier) return
        sheet.setSubmitLoading(sheet.layoutBottomSheetBinding.txtSubmit, false)
        if (response?.error != null) {
            AppUtils.showError(sheet.requireActivity(), response.error, "")
            return
        }
        val user = ChannelUsersItem(PreferenceStore.getInstance(sheet.requireContext()).getString("LoggedInUSerMongoId", ""))
        table.channelUsers = (table.channelUsers ?: ArrayList()).apply { add(user) }
        sheet.joinLeaveCallback?.onJoinLeave(sheet.getString(R.string.JOIN_TABLE), user)
        sheet.dismiss()
    }
}
