/*
 * Hilt_ExhibitorFragmentA casts its component to this to inject ExhibitorFragmentA on first
 * attach.
 */
package app.ui2;

public interface ExhibitorFragmentInjector {
    void injectExhibitorFragment(ExhibitorFragmentA fragment);
}
