/*
 * An empty marker interface that declares no methods for implementers.
 */
package app.ui;

public interface FragmentComponentHolder {
}
