/*
 * A memberless interface; any class can implement it without adding code.
 */
package profile;

public interface RoomListenerRegistrar {
}
