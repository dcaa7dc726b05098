/*
 * One callback that receives an action string and an id string.
 */
package ui;

public interface ItemActionListener {
    void onAction(String action, String id);
}
