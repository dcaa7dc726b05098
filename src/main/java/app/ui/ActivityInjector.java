/*
 * Declares the injection contract that HiltPrivateInjectedFragment casts its component to in order
 * to inject a ChatFragment.
 */
package app.ui;

public interface ActivityInjector {

    void inject(ChatFragment isl);
}
