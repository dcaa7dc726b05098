/*
 * Callback contract taking a Selection through onSelected.
 */
package app.ui;

public interface SelectionListener {
    void onSelected(Selection selection);
}
