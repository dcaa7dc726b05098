/*
 * Puts one string pair into the caller's JSONObject and then returns a new AnalyticsEventBuilder
 * built only from intValue.
 */
package com.google.android.exoplayer2.ui;

import org.json.JSONObject;

import analytics.AnalyticsEventBuilder;

public final class JsonIntHolderFactory {
    public static AnalyticsEventBuilder putJsonAndWrap(JSONObject json, String key, String value, int intValue) {
        try {
            json.put(key, value);
            return new AnalyticsEventBuilder(intValue);
        } catch (Throwable _t) {
            // A JSONException from put, such as one for a null key, propagates unchanged, since
            // this method declares no throws clause for it.
            throw rethrowUnchecked(_t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the same throwable is thrown; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
