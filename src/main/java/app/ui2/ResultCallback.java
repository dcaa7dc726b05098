/*
 * Single-method listener that receives a CallbackResult through onResult.
 */
package app.ui2;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
