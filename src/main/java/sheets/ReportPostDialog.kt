package sheets

import android.app.Activity

class ReportPostDialog : BaseSheet() {
    var postId: String = ""

    fun getHostActivity(): Activity = requireActivity()
}
