/*
 * Single-method callback that receives a SheetEvent.
 */
package app.ui.sheet;

public interface EventListener {
    void onEvent(SheetEvent sheetAction);
}
