/*
 * An open base sheet that adds only a mutable isSaving flag, false at first.
 */
package sheets

open class AddNoteBottomSheet : BaseSheet() {
    var isSaving = false
}
