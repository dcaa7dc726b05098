/*
 * Declares a member-less interface that implementing classes satisfy without any code.
 */
package helpers;

public interface ToastHelper {
}
