/*
 * A memberless interface that any class can implement without code.
 */
package views;

public interface ScrollCallback {
}
