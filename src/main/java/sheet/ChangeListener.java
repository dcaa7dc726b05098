/*
 * A public interface with nothing declared inside it at all.
 */
package sheet;

public interface ChangeListener {
}
