/*
 * Declares a single attachListener hook that takes a ProfileSocialFragment instance.
 */
package app.profile;

public interface ListenerRegistrarJ {
    void attachListener(ProfileSocialFragment profileSocialFragment);
}
