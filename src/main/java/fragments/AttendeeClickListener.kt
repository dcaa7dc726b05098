/*
 * A dialog dismiss listener whose onDismiss does nothing when a dialog closes.
 */
package fragments

import android.content.DialogInterface

class AttendeeClickListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
