/*
 * Re-enables one button on a SubmissionFragment when run: action 0 turns on the submit button and
 * any other action value turns on the confirm button, both reached through the fragment's binding
 * at run time.
 */
package app.ui;

public final class EnableButtonRunnable implements Runnable {
    public final int action;
    public final SubmissionFragment fragment;

    public EnableButtonRunnable(SubmissionFragment submissionFragment, int i) {
        this.action = i;
        this.fragment = submissionFragment;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                SubmissionFragment submissionFragment = this.fragment;
                submissionFragment.getBinding().submitButton.setEnabled(true);
                return;
            default:
                SubmissionFragment submissionFragment2 = this.fragment;
                submissionFragment2.getBinding().confirmButton.setEnabled(true);
                return;
        }
    }
}
