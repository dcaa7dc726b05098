/*
 * An empty marker interface; implementing it adds no methods to a type.
 */
package app.ui;

public interface SelectionResult {
}
