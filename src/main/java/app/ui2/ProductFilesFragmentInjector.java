/*
 * One method that receives a ProductFilesFragment to be injected into.
 */
package app.ui2;

public interface ProductFilesFragmentInjector {
    void injectProductFilesFragment(ProductFilesFragment fragment);
}
