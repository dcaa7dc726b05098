package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks2.ResponseObserver
import app.sessions.BriefcaseNoteAdapter
import app.ui.RefreshListener
import app.ui.common.RadioGroupCheckListener
import app.ui2.LiveDataObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import databinding.FragmentNotesBinding
import databinding.LayoutTakeANoteBottomSheetBinding
import sheets.AdditionalNoteDialog

/** The briefcase's notes tab: the notes list, refreshed by swipe, and the option picked in its radio group. */
class SelectionFragment : FragmentInjectSeven() {
    lateinit var binding: FragmentNotesBinding
    val noteViewModel by viewModels<BriefcaseNoteViewModel>()
    val sectionsViewModel by viewModels<ProfileSectionsViewModel>()
    val notes = ArrayList<BriefcaseNote>()
    var selectedOption: String? = null

    fun binding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvNotes.adapter = BriefcaseNoteAdapter(notes, ::removeNote, ::editNote)
        binding.endDateField.visibility = View.GONE
        binding.radioGroupSelection.setOnCheckedChangeListener(RadioGroupCheckListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        noteViewModel.briefcaseNoteResult.observe(viewLifecycleOwner, LiveDataObserver(this))
        sectionsViewModel.saveResult.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.rvNotes.showShimmerAdapter()
        noteViewModel.fetchNotes()
    }

    /** The user picked an option: it is saved, and the list follows once the save succeeds. */
    fun onOptionSelected(option: String, save: Boolean) {
        if (save) sectionsViewModel.submitProfileSection(Request(Payload(option)))
    }

    /** Shows the notes again for the checked option, from an empty list when [reset]. */
    fun selectOption(option: String, reset: Boolean) {
        selectedOption = option
        if (reset) notes.clear()
        binding.rvNotes.showShimmerAdapter()
        noteViewModel.fetchNotes()
    }

    /** Opens the note in the note sheet; Save stores the edited text and the notes are shown again as the server lists them. */
    fun editNote(note: BriefcaseNote) {
        val sheet = DataBindingUtil.inflate<LayoutTakeANoteBottomSheetBinding>(layoutInflater, R.layout.layout_take_a_note_bottom_sheet, null, false)
        val dialog = BottomSheetDialog(requireContext()).apply { setContentView(sheet.root); show() }
        sheet.notesText.setText(note.note)
        sheet.btnSave.setOnClickListener {
            dialog.dismiss()
            notes.clear()
            binding.rvNotes.showShimmerAdapter()
            noteViewModel.fetchNotes(BriefcaseNoteRequest(note.id, sheet.notesText.text.toString().trim()))
        }
    }

    /** Shows the note with Delete, which asks first; a confirmed delete deletes it on the server and the notes are shown again as the server lists them. */
    fun removeNote(note: BriefcaseNote) {
        val dialog = AdditionalNoteDialog()
        dialog.arguments = Bundle().apply { putString("message", note.note) }
        dialog.onDelete = {
            notes.clear()
            binding.rvNotes.showShimmerAdapter()
            noteViewModel.fetchNotes(BriefcaseNoteRequest(note.id, action = "DELETE"))
        }
        dialog.show(childFragmentManager, AdditionalNoteDialog::class.java.simpleName)
    }

    fun updateSelection(option: String, reset: Boolean) {
        for (i in 0 until binding.radioGrpSelection.childCount) {
            val radio = binding.radioGrpSelection.getChildAt(i) as RadioButton
            radio.isChecked = radio.text.toString() == option
        }
        selectOption(option, reset)
    }
}
