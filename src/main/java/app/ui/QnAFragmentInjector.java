/*
 * Declares the hook through which a QnAFragment receives its injected members.
 */
package app.ui;

public interface QnAFragmentInjector {
    void inject(QnAFragment fragment);
}
