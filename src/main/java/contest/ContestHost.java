/*
 * Declares an interface with no members, so implementing it takes nothing.
 */
package contest;

public interface ContestHost {
}
