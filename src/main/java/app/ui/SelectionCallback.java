/*
 * Callback with a single method that receives a SelectionResult.
 */
package app.ui;

public interface SelectionCallback {
    void onSelected(SelectionResult result);
}
