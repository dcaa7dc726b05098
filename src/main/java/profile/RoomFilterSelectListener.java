/*
 * Declares a public interface with no members, so it carries only a type.
 */
package profile;

public interface RoomFilterSelectListener {
}
