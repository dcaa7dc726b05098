/*
 * The component is cast to this type to attach a SettingsFragment.
 */
package app.profile;

public interface ListenerRegistrarB {
    void attachListener(SettingsFragment settingsFragment);
}
