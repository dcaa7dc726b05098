package app.ui3;

import android.content.SharedPreferences;

/** The app's preferences file as PopupWebChromeClient opens it, for reading the event's locale. */
public final class LocalePreferences {
    public static LocalePreferences instance;
    public SharedPreferences sharedPreferences;

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }
}
