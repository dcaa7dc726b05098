/*
 * Holds a job's outcome and notifies listeners once it completes. setResult or setException marks
 * the job complete, calls each queued listener in the order added, then clears the queue; a
 * listener added after completion is called at once. isSuccessful is true only once complete
 * without an exception.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/** The outcome of an asynchronous job: a result or an exception, told to listeners once it completes. */
public class Job<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<CompletionListener> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Listeners run on whichever thread completes the job or adds them; nothing here locks the
     * shared state.
     */
    public Job<T> addOnCompleteListener(CompletionListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public void setResult(T result) {
        // Calling this again runs finish again, though the queue is already empty.
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        for (CompletionListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
