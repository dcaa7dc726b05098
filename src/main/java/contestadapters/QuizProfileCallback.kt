package contestadapters

import android.content.DialogInterface

class QuizProfileCallback : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
