package adapters

import android.content.DialogInterface

class SpeakerProfileCallback : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
