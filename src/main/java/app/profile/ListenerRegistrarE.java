/*
 * The component is cast to this type to attach a RoomFilterApplyListener fragment.
 */
package app.profile;

public interface ListenerRegistrarE {
    void attachListener(RoomFilterApplyListener roomFilterApplyListener);
}
