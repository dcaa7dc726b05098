package dialogs

import com.torritra.models.navigate.NavigateCallResponse
import sheets.BaseSheet

class InterestedUsersSheet : BaseSheet() {
    var feedId: String? = null
    var navigateCallResponse: NavigateCallResponse? = null

    companion object {
        val TAG: String = InterestedUsersSheet::class.java.simpleName
    }
}
