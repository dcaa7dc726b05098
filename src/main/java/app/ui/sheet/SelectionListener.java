/*
 * Single-method callback that receives the selected SelectableItem.
 */
package app.ui.sheet;

public interface SelectionListener {
    void onItemSelected(SelectableItem selectedItem);
}
