/*
 * Declares the single inject entry point that accepts a BriefcaseFragment.
 */
package app.profile;

public interface FragmentInjectorA {
    void inject(BriefcaseFragment briefcaseFragment);
}
