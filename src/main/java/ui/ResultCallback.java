/*
 * An interface without members; implementing it needs no further code.
 */
package ui;

public interface ResultCallback {
}
