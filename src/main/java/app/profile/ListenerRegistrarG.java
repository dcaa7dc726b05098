/*
 * The component is cast to this type to attach a RoomFilterDismissListener fragment.
 */
package app.profile;

public interface ListenerRegistrarG {
    void attachListener(RoomFilterDismissListener roomFilterDismissListener);
}
