/*
 * A contract with one method, which is handed an InjectedDialogFragment to inject.
 */
package app.ui;

public interface DialogFragmentInjector {
    void inject(InjectedDialogFragment fragment);
}
