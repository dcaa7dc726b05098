package tasks;

/** Told when a job completes, whether it succeeded or failed. */
public interface CompletionListener {
    void onComplete(Job job);
}
