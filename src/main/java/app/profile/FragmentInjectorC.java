/*
 * Declares the single inject entry point that accepts an InterestsFragment.
 */
package app.profile;

public interface FragmentInjectorC {
    void inject(InterestsFragment interestsFragment);
}
