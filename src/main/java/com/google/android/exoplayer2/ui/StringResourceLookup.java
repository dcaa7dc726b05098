/*
 * Loads the string resource resId and checks it with Intrinsics.checkNotNullExpressionValue, using
 * name as the label, before returning it unchanged.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class StringResourceLookup {
    public static String getValidatedString(Context context, int resId, String name) {
        // An unknown resId throws Resources.NotFoundException before Intrinsics.checkNotNullExpressionValue is reached.
        String string = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, name);
        return string;
    }
}
