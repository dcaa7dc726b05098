/*
 * Builds a NotesDialog whose arguments hold a user id, which may be null, and a note type under
 * "userId" and "noteType"; TAG is the simple class name.
 */
package dialogs

import android.os.Bundle
import sheets.BaseSheet

class NotesDialog : BaseSheet() {
    companion object {
        val TAG: String = NotesDialog::class.java.simpleName

        fun newInstance(userId: String?, noteType: String) = NotesDialog().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("noteType", noteType)
            }
        }
    }
}
