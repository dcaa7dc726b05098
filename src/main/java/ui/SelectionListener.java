/*
 * Declares no methods; a class implementing it gets only the type.
 */
package ui;

public interface SelectionListener {
}
