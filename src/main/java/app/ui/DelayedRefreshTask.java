package app.ui;

/** Posted by RefreshListTask once the status options are set: reloads the fragment's questions. */
public final class DelayedRefreshTask implements Runnable {
    public final QnAFragment fragment;
    public final int kind;

    public DelayedRefreshTask(QnAFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        new RefreshListTask(fragment, 1).run();
    }
}
