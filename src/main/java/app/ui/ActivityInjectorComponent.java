/*
 * A single-method interface that takes a FragmentComponentHolder to inject; it has no default
 * body.
 */
package app.ui;

public interface ActivityInjectorComponent {
    void injectFragment(FragmentComponentHolder fragment);
}
