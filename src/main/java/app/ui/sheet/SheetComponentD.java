/*
 * Declares a single method that injects into a SheetInjectedD.
 */
package app.ui.sheet;

public interface SheetComponentD {
    void inject(SheetInjectedD sheet);
}
