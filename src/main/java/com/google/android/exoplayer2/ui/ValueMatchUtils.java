/*
 * Compares testValue with the text form of holder.getValue(); for example, a numeric value of 5
 * matches "5".
 */
package com.google.android.exoplayer2.ui;

import model.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMatchUtils {
    public static boolean matchesValue(ValueHolder holder, String testValue) {
        return Intrinsics.areEqual(testValue, String.valueOf(holder.getValue()));
    }
}
