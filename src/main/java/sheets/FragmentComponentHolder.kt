package sheets

import app.callbacks.ConfirmCallback

/** Answer of the delete-note confirmation: a confirmed delete closes the note. */
class FragmentComponentHolder(private val noteDialog: AdditionalNoteDialog) : ConfirmCallback {
    override fun onConfirm() {
        noteDialog.dismiss()
    }

    override fun onCancel() {}
}
