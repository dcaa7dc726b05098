/*
 * An empty public interface with no abstract or default methods.
 */
package sheet;

public interface SheetCallback {
}
