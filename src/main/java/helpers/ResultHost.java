/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package helpers;

public interface ResultHost {
}
