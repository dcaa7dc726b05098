package errors

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import com.torritra.models.error.Error
import dialogs.JoinOrLeaveTableSheet

/** A failed seat request: the submit button stops loading and the error is shown. */
class JoinTableErrorObserver(private val sheet: JoinOrLeaveTableSheet) : Observer<Error> {
    override fun onChanged(error: Error?) {
        if (!sheet.isAdded) return
        sheet.setSubmitLoading(sheet.layoutBottomSheetBinding.txtSubmit, false)
        AppUtils.showError(sheet.requireActivity(), error, "")
    }
}
