package app.profile;

/**
 * Single hook that receives a ProfileListener instance to attach to.
 */
public interface ListenerRegistrarK {
    void attachListener(ProfileListener profileListener);
}
