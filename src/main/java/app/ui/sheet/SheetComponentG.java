/*
 * Declares a single method that injects into a SheetInjectedG.
 */
package app.ui.sheet;

public interface SheetComponentG {
    void inject(SheetInjectedG sheet);
}
