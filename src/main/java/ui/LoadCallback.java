/*
 * An empty interface with no methods to implement or call.
 */
package ui;

public interface LoadCallback {
}
