/*
 * Declares a public interface with no methods for implementers to supply.
 */
package scrolling;

public interface ScrollListener {
}
