/*
 * Declares no members, so implementing it requires no methods at all.
 */
package contest;

public interface ChildCallback {
}
