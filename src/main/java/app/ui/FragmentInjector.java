/*
 * Contract for a component that performs member injection into a ListPagingFragment.
 */
package app.ui;

public interface FragmentInjector {
    void inject(ListPagingFragment fragment);
}
