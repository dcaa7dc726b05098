package com.google.android.exoplayer2.ui;

import config.AppConfig;
import app.ui3.PreferenceStore;

public final class LocalizedStringResolver {

    public static String resolveString(AppConfig config, String key, PreferenceStore prefs, String defaultValue) {


        // Looks up a key built from key and config.getSuffix(), with defaultValue as the fallback.
        return prefs.getString(z8.a_2.N(key, config.getSuffix()), defaultValue);
    }
}
