/*
 * Contains no method signatures, so implementers have nothing to override.
 */
package sheet;

public interface DismissCallback {
}
