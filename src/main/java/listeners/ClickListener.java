/*
 * Declares an interface with no members for classes to implement.
 */
package listeners;

public interface ClickListener {
}
