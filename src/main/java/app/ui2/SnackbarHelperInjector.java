/*
 * One method that receives a SnackbarHelper to be injected into.
 */
package app.ui2;

public interface SnackbarHelperInjector {
    void injectSnackbarHelper(SnackbarHelper fragment);
}
