/*
 * Declares the single inject entry point that accepts a PersonalInfoFragment.
 */
package app.profile;

public interface FragmentInjectorG {
    void inject(PersonalInfoFragment personalInfoFragment);
}
