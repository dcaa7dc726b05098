/*
 * Declares the single inject entry point that accepts a LanguageTimezoneFragment.
 */
package app.profile;

public interface FragmentInjectorD {
    void inject(LanguageTimezoneFragment languageTimezoneFragment);
}
