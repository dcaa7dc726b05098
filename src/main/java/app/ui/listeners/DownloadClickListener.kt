/*
 * Runs the invoice download request on the io scheduler and handles its result on the main thread.
 * The subscription is added to the profile view model's compositeDisposable. Success posts the
 * response's data to briefcaseDownloadResult, or null when success is absent. Failure posts an
 * Error with an empty first field and the throwable's message to error.
 */
package app.ui.listeners

import android.view.View
import android.widget.PopupWindow
import app.profile.TicketInvoicesFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Download item of the invoice menu: closes the menu and asks for the invoice file.
 */
class DownloadClickListener(private val popupWindow: PopupWindow, private val fragment: TicketInvoicesFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        val model = fragment.profileViewModel
        model.compositeDisposable.add(
            model.repository.apiService.downloadInvoiceFile(Request(Payload(fragment.invoice)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model.briefcaseDownloadResult.value = it.success?.data },
                    { model.error.value = Error("", it.message) })
        )
    }
}
