/*
 * No methods are declared here, so implementers gain the type alone.
 */
package ui;

public interface PagingCallback {
}
