package app.sessions;

import app.ui.sheet.ContestDialogFragment;

/** Result listener of the comment author's profile dialog; the feed keeps its state either way. */
public final class ProfileDialogListener implements ContestDialogFragment.DialogResultListener {
    @Override
    public void onResult(int response, boolean fromBackSide) {
    }
}
