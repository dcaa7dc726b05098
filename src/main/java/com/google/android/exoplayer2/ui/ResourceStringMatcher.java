/*
 * Returns whether expectedString equals the resource string for resId; a null expectedString gives
 * false.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceStringMatcher {
    public static boolean matchesResourceString(Context context, int resId, String expectedString) {
        // An unknown resId throws Resources.NotFoundException instead of returning false.
        return Intrinsics.areEqual(expectedString, context.getResources().getString(resId));
    }
}
