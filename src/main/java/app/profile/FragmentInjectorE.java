package app.profile;

import app.ui2.ProductFilesFragment;

/**
 * Declares injection into a ProductFilesFragment; callers pass exactly that type.
 */
public interface FragmentInjectorE {
    void inject(ProductFilesFragment productFilesFragment);
}
