package sheets

import app.callbacks.ConfirmCallback

/** Answer of the delete-note confirmation: a confirmed delete deletes the note and closes it. */
class FragmentComponentHolder(private val noteDialog: AdditionalNoteDialog) : ConfirmCallback {
    override fun onConfirm() {
        noteDialog.onDelete()
        noteDialog.dismiss()
    }

    override fun onCancel() {}
}
