/*
 * Declares the single inject entry point that accepts a PersonalInfoFragment2.
 */
package app.profile;

public interface FragmentInjectorB {
    void inject(PersonalInfoFragment2 personalInfoFragment2);
}
