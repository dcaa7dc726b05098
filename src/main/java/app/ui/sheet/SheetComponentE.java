/*
 * Declares a single method that injects into a CommentEditDialog.
 */
package app.ui.sheet;

public interface SheetComponentE {
    void inject(CommentEditDialog dialog);
}
