/*
 * Injection contract that HiltInjectedScreenFragment casts its generated component to in order to
 * inject a ScreenFragment.
 */
package app.ui;

public interface FragmentInjector2 {
    void inject(ScreenFragment an);
}
