/*
 * Shows one note of a given type about a user and saves edits to it. onCreateView observes the
 * user-interaction view model, wires the save button and fetches the existing note, using the two
 * ids newInstance put in the arguments. Response and error streams both go to
 * NotesResponseObserver, told apart by 0 and 1, while the saved result goes to both
 * ResponseHandler and ResponseObserver.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks.ResponseHandler
import app.dispatch.ResponseObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.smartpack.R
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import databinding.LayoutTakeANoteBottomSheetBinding
import sheets.AddNoteBottomSheet

/** A private note about a person; the saved note is loaded into the text, and save stores the text. */
class NotesBottomSheet : AddNoteBottomSheet() {
    lateinit var bottomSheetBinding: LayoutTakeANoteBottomSheetBinding
    /**
     * With a note present the text field is enabled only while editing; read by refreshNotesView.
     */
    @JvmField var hasNotes = false
    /**
     * Delegates to the inherited isSaving, so both names read and write one value.
     */
    var isSubmitting by ::isSaving
    val viewModel: UserInteractionViewModel by viewModels()
    /**
     * Throws if the dialog isn't created yet or isn't a BottomSheetDialog.
     */
    val bottomSheet: BottomSheetDialog get() = dialog as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_take_a_note_bottom_sheet, container, false)
        viewModel.interactionResponse.observe(this, NotesResponseObserver(this, 0))
        viewModel.error.observe(this, NotesResponseObserver(this, 1))
        viewModel.notesSaved.observe(this, ResponseHandler(this))
        viewModel.notesSaved.observe(this, ResponseObserver(this))
        bottomSheetBinding.btnSave.setOnClickListener {
            // Set before the call so the saving state covers the request; the trimmed text means
            // spaces alone are sent as an empty note.
            isSubmitting = true
            viewModel.saveNotes(arguments?.getString("userId"), arguments?.getString("noteType"), bottomSheetBinding.notesText.text.toString().trim())
        }
        // Uses the same ids as save, so the loaded note is the one later overwritten.
        viewModel.fetchNotes(arguments?.getString("userId"), arguments?.getString("noteType"))
        // true enables the field whatever hasNotes holds.
        refreshNotesView(true)
        return bottomSheetBinding.root
    }

    fun refreshNotesView(editing: Boolean) {
        // hasNotes false keeps it enabled; hasNotes true with editing false disables it.
        bottomSheetBinding.notesText.isEnabled = editing || !hasNotes
    }

    companion object {
        val TAG: String = NotesBottomSheet::class.java.simpleName

        /**
         * The ids travel as arguments, so they are still there when the view is rebuilt.
         */
        fun newInstance(userId: String, noteType: String) = NotesBottomSheet().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("noteType", noteType)
            }
        }
    }
}
