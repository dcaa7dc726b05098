/*
 * Callback with a single method that receives a PollFormFragment result.
 */
package app.ui;

public interface ResultCallback {
    void onResult(PollFormFragment result);
}
