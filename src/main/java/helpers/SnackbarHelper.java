/*
 * An interface with no members, so implementers take on no methods.
 */
package helpers;

public interface SnackbarHelper {
}
