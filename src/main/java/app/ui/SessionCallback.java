/*
 * Callback with a single method that receives a RoomFilterFragment.
 */
package app.ui;

public interface SessionCallback {
    void onSession(RoomFilterFragment session);
}
