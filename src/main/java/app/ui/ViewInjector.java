/*
 * Single-method contract that HiltPublicInjectedFragment casts its component to in order to inject
 * a PollFragment.
 */
package app.ui;

public interface ViewInjector {
    void inject(PollFragment list);
}
