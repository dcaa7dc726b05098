package boothdialogs

import android.os.Bundle
import sheets.BaseSheet

class BoothDialog : BaseSheet() {
    companion object {
        val TAG: String = BoothDialog::class.java.simpleName

        fun newInstance(exhibitorId: Int, title: String) = BoothDialog().apply {
            arguments = Bundle().apply {
                putInt("exhibitorId", exhibitorId)
                putString("title", title)
            }
        }
    }
}
