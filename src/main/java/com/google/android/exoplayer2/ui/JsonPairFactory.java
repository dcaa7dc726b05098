package com.google.android.exoplayer2.ui;

import org.json.JSONObject;

/**
 * Builds a new JSONObject from two string pairs, rethrowing any put failure as it is.
 */
public final class JsonPairFactory {
    public static JSONObject createJsonObjectWithPairs(String key1, String value1, String key2, String value2) {
        try {
            JSONObject json = new JSONObject();
            json.put(key1, value1);
            // If key2 equals key1, value2 replaces value1. A null value removes its key instead of
            // storing it.
            json.put(key2, value2);
            return json;
        } catch (Throwable _t) {
            throw rethrowUnchecked(_t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
