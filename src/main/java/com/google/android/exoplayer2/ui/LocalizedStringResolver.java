package com.google.android.exoplayer2.ui;

import config.AppConfig;
import app.ui3.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedStringResolver {

    public static String resolveString(AppConfig config, String key, PreferenceStore prefs, String defaultValue) {


        // Looks up a key built from key and config.eventId, with defaultValue as the fallback.
        return prefs.getString(Intrinsics.stringPlus(key, config.eventId), defaultValue);
    }
}
