/*
 * Memberless interface; implementing it adds only a type to a class.
 */
package sheet;

public interface ConfirmListener {
}
