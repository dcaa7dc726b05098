/*
 * Declares nothing; implementers take on the type but no methods.
 */
package ui;

public interface NavigationCallback {
}
