/*
 * Its body is empty, so it declares no callbacks at all.
 */
package views;

public interface ViewCallback {
}
