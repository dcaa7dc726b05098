package adapters

import android.content.DialogInterface

class CommentProfileCallback : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
