/*
 * Builds a new JSONObject holding one string pair. Any failure from put, such as JSONException for
 * a null key, is rethrown without being wrapped.
 */
package com.google.android.exoplayer2.ui;

import org.json.JSONObject;

public final class JsonObjectFactory {
    public static JSONObject createJsonObject(String key, String value) {
        try {
            JSONObject json = new JSONObject();
            // A null value removes the key instead of storing it, which leaves the object empty.
            json.put(key, value);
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
