/*
 * Creates a local Bundle and puts key with a possibly null value into it; nothing is returned.
 */
package com.google.android.exoplayer2.ui;

import android.os.Bundle;

public final class BundleStringPut {
    public static void putStringInBundle(String key, @androidx.annotation.Nullable String value) {
        new Bundle().putString(key, value);
    }
}
