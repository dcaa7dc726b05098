/*
 * Declares the single inject entry point that accepts a SelectionFragment.
 */
package app.profile;

public interface FragmentInjectorI {
    void inject(SelectionFragment selectionFragment);
}
