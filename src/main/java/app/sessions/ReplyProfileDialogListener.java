package app.sessions;

import app.ui.sheet.ContestDialogFragment;

/** Result listener of the reply author's profile dialog; the feed keeps its state either way. */
public final class ReplyProfileDialogListener implements ContestDialogFragment.DialogResultListener {
    @Override
    public void onResult(int response, boolean fromBackSide) {
    }
}
