/*
 * Empty: the interface declares no methods, constants or nested types.
 */
package ui;

public interface RefreshCallback {
}
