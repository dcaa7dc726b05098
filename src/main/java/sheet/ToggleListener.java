/*
 * A memberless public interface; implementing it needs no method bodies.
 */
package sheet;

public interface ToggleListener {
}
