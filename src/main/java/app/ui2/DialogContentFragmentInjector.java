/*
 * Component-side hook whose single method injects a DialogContentFragment's members.
 */
package app.ui2;

public interface DialogContentFragmentInjector {
    void injectDialogContentFragment(DialogContentFragment fragment);
}
