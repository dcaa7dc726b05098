/*
 * Bottom sheet for a navigate call. bind subscribes the view model's navigateResult to a
 * ResponseHandler for this sheet, using the sheet itself as lifecycle owner. navigateCallResponse
 * starts as null.
 */
package calls

import androidx.fragment.app.viewModels
import app.callbacks.ResponseHandler
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import sheets.BaseSheet

class NavigateCallDialog : BaseSheet() {
    var navigateCallResponse: NavigateCallResponse? = null
    val navigationCallViewModel: NavigationCallViewModel by viewModels()

    override fun bind() {
        navigationCallViewModel.navigateResult.observe(this, ResponseHandler(this))
    }
}
