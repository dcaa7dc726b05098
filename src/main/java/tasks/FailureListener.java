package tasks;

/** Told the exception a job failed with. */
public interface FailureListener {
    void onFailure(Exception exception);
}
