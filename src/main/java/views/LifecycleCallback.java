/*
 * Declares no methods, constants or nested types for implementers.
 */
package views;

public interface LifecycleCallback {
}
