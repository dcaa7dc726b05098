/*
 * Declares no methods, so implementing it adds only the type.
 */
package app.profile;

public interface RoomFilterDismissListener {
}
