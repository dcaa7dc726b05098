/*
 * Declares no members, so implementing it requires no methods.
 */
package notifications;

public interface NotificationCallback {
}
