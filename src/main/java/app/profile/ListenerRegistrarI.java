package app.profile;

import app.settings.SettingsFragment;

/**
 * Single hook that receives a SettingsFragment instance to attach to.
 */
public interface ListenerRegistrarI {
    void attachListener(SettingsFragment settingsFragment);
}
