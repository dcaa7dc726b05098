/*
 * Callback that HiltBaseBottomSheet calls on its component to inject an ItemBottomSheet.
 */
package app.ui2;

public interface ItemSelectionCallback {
    void onItemSelected(ItemBottomSheet item);
}
