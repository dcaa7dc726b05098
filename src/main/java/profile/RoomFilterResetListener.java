/*
 * An empty public interface: implementing it requires no methods at all.
 */
package profile;

public interface RoomFilterResetListener {
}
