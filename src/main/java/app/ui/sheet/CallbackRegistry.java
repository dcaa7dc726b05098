/*
 * Declares one method through which an implementer receives a NotesBottomSheet.
 */
package app.ui.sheet;

public interface CallbackRegistry {
    void registerCallback(NotesBottomSheet notesBottomSheet);
}
