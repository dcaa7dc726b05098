/*
 * Declares a single method that injects into a FilterBottomSheetFragment.
 */
package app.ui.sheet;

public interface SheetComponentF {
    void inject(FilterBottomSheetFragment sheet);
}
