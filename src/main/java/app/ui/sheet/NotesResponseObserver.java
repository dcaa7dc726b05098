/*
 * Observer that reports results back to a NotesBottomSheet, with its behaviour chosen by the kind
 * given at construction. Kind 0 expects a CommonResponse. On success it copies non-empty notes,
 * trimmed, into the sheet's note text view, sets hasNotes and refreshes the notes view; on error
 * it shows the message in a snackbar over the activity's decor view. Any other kind expects an
 * Error and passes it to AppUtils.showError. Every branch does nothing once the sheet is no longer
 * added to its activity.
 */
package app.ui.sheet;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.models.error.Error;

import databinding.LayoutTakeANoteBottomSheetBinding;
import app.ui3.AppUtils;
import kotlin.text.StringsKt;

/**
 * Observer for notes-related responses
 */
public final class NotesResponseObserver implements Observer<Object> {
    /**
     * 0 selects the CommonResponse handling; any other value selects the Error handling.
     */
    public final int kind;
    public final NotesBottomSheet owner;

    public NotesResponseObserver(NotesBottomSheet notesBottomSheet, int kind) {
        this.kind = kind;
        this.owner = notesBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                NotesBottomSheet sheet = this.owner;
                CommonResponse commonResponse = (CommonResponse) value;
                if (commonResponse.getError() == null && sheet.isAdded()) {
                    Success success = commonResponse.getSuccess();
                    UserInteractionResponse userInteractionResponse = success == null ? null : (UserInteractionResponse) success.getData();
                    if (userInteractionResponse != null) {
                        String notes = userInteractionResponse.getNotes();
                        // The length check happens before trimming, so notes made only of spaces,
                        // such as "  " (length 2), pass here and are then shown as empty text.
                        if (notes != null && notes.length() > 0) {
                            LayoutTakeANoteBottomSheetBinding layoutBottomSheetBinding = sheet.bottomSheetBinding;
                            // getNotes is read again and trimmed; toString on a String returns the
                            // same string.
                            layoutBottomSheetBinding.notesText.setText(StringsKt.trim(userInteractionResponse.getNotes().toString()).toString());
                            sheet.hasNotes = true;
                            sheet.refreshNotesView(false);
                        }
                    }
                    return;
                } else if (sheet.isAdded()) {
                    Error error = commonResponse.getError();
                    if (error != null) {
                        String message = error.getMessage();
                        // An error without a message produces no output.
                        if (message != null) {
                            AppUtils appUtils = AppUtils.INSTANCE;
                            FragmentActivity requireActivity = sheet.requireActivity();
                            appUtils.showSnackbar(requireActivity, message, (ViewGroup) sheet.requireActivity().getWindow().getDecorView(), 3000, false, false);
                        }
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                Fragment fragment = this.owner;
                Error error = (Error) value;
                if (fragment.isAdded()) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    String message;
                    // A null Error or a null message becomes an empty string, while the possibly
                    // null Error itself is still handed to showError.
                    if (error == null || (message = error.getMessage()) == null) {
                        message = "";
                    }
                    appUtils2.showError(requireActivity2, error, message);
                }
                return;
            }
        }
    }
}
