/*
 * Declares the single inject entry point that accepts a ProfileHomeFragment.
 */
package app.profile;

public interface FragmentInjectorJ {
    void inject(ProfileHomeFragment profileHomeFragment);
}
