package sheets

class AddNoteBottomSheet : BaseSheet() {
    var isSaving = false
}
