package com.google.android.exoplayer2.ui;

import android.content.Context;

public final class ResourceStringMatcher {
    public static boolean matchesResourceString(Context context, int resId, String expectedString) {
        // Compares expectedString with the string for resId in the context's current resources.
        return z8.a_2.f(expectedString, context.getResources().getString(resId));
    }
}
