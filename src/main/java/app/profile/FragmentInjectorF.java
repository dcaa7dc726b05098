/*
 * Declares the single inject entry point that accepts a LookingForFragment.
 */
package app.profile;

public interface FragmentInjectorF {
    void inject(LookingForFragment lookingForFragment);
}
