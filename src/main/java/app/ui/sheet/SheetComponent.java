/*
 * Declares a single method that injects into a ContestInfoBottomSheet.
 */
package app.ui.sheet;

public interface SheetComponent {
    void inject(ContestInfoBottomSheet sheet);
}
