/*
 * Declares one callback that receives a ContestDialogFragment from its caller.
 */
package app.ui.sheet;

public interface FragmentReadyListener {
    void onFragmentReady(ContestDialogFragment contestDialogFragment);
}
