/*
 * Lazily creates one shared instance that wraps a single SharedPreferences file. Getters return
 * the caller's default when a key is absent. Each setter edits one key and calls apply(), so the
 * value is in memory at once and is written to disk in the background.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import com.torritra.di.Store;
import com.torritra.smartpack.R;

/**
 * The app's shared preferences, one private file named TORRITRA_APP_, the app_name string, '_' and
 * Store.eventType, created on first use.
 */
public final class PreferenceStore {
    public static PreferenceStore instance;
    public SharedPreferences preferences;

    /**
     * The first call fixes the file, named from its context and the Store.eventType of that
     * moment; later calls ignore their context and return the same instance.
     */
    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore();
            instance.preferences = context.getSharedPreferences("TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType, 0);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Unboxes the Integer, so a null value throws NullPointerException rather than clearing the
     * key.
     */
    public void putValue(String key, Integer value) {
        putInt(key, value);
    }
}
