package contestadapters

import android.content.DialogInterface

class ResponseProfileCallback : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
