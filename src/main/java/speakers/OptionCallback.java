/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package speakers;

public interface OptionCallback {
}
