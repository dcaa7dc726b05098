/*
 * No methods are declared, so this interface imposes no contract.
 */
package sheet;

public interface SelectionListener {
}
