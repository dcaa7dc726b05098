/*
 * Declares one method taking a LikesBottomSheet, which InjectedSheetBaseI calls on its generated
 * component.
 */
package app.ui.sheet;

public interface SheetListenerHost {
    void addListener(LikesBottomSheet likesBottomSheet);
}
