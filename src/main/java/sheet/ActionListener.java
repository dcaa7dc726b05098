/*
 * Declares no methods, so any class may implement it freely.
 */
package sheet;

public interface ActionListener {
}
