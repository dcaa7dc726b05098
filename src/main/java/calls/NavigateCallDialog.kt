package calls

import com.torritra.models.navigate.NavigateCallResponse
import sheets.BaseSheet

class NavigateCallDialog : BaseSheet() {
    var navigateCallResponse: NavigateCallResponse? = null
}
