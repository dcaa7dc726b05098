package errors

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import com.torritra.models.error.Error
import dialogs.JoinOrLeaveTableSheet

/** A failed seat request: the submit button stops loading and the error is shown. */
class JoinTableErrorObserver(private val sheet: JoinOrLeaveTableSheet) : Observer<Error> {
    // The error the view model already holds belongs to an earlier request and is replayed on attaching
    private val earlier = sheet.loungeViewModel().joinError.value
    override fun onChanged(error: Error?) {
        if (!sheet.isAdded || error === earlier) return
        sheet.setSubmitLoading(sheet.layoutBottomSheetBinding.txtSubmit, false)
        AppUtils.showError(sheet.requireActivity(), error, "")
    }
}
