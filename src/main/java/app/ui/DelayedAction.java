/*
 * Runs one of two delayed steps for a session detail fragment: kind 0 re-enables the join button,
 * and any other kind opens video, chat or details, depending on sourceActivity and type.
 */
package app.ui;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final SessionDetailFragment owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionDetailFragment fragment = this.owner;
                fragment.getBinding().joinButton.setEnabled(true);
                return;
            }
            default: {
                SessionDetailFragment fragment = this.owner;
                // Calling equals on the literal means a null sourceActivity simply fails the test
                // and leads to openDetails; within the match, type 2 opens chat and any other type
                // opens video.
                if ("SessionDetailActivity".equals(fragment.sourceActivity)) {
                    if (fragment.type != 2) {
                        fragment.openVideo();
                        return;
                    } else {
                        fragment.openChat();
                        return;
                    }
                } else {
                    fragment.openDetails();
                    return;
                }
            }
        }
    }

    public DelayedAction(SessionDetailFragment sessionDetailFragment, int i) {
        this.kind = i;
        this.owner = sessionDetailFragment;
    }
}
