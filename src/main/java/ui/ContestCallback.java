/*
 * An empty interface; it declares no methods for implementers to supply.
 */
package ui;

public interface ContestCallback {
}
