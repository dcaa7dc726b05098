/*
 * Has an empty body, so it carries no callback methods.
 */
package ui;

public interface ToolbarCallback {
}
