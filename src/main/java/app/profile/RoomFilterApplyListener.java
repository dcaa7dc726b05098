/*
 * An empty marker interface with no methods to implement.
 */
package app.profile;

public interface RoomFilterApplyListener {
}
