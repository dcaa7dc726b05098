package sheets

import android.app.Activity

class ReportPostDialog : BaseSheet() {
    var postId: String? = null

    fun getHostActivity(): Activity = requireActivity()
}
