package com.google.android.exoplayer2.ui;

import model.ValueHolder;

public final class ValueMatchUtils {
    /**
     * Compares testValue against the holder's value in its String.valueOf form.
     */
    public static boolean matchesValue(ValueHolder holder, String testValue) {
        return z8.a_2.f(testValue, String.valueOf(holder.getValue()));
    }
}
