/*
 * Puts two strings into the caller's Bundle, keyA first and then keyB, and returns a new
 * ConfirmDialogFragment.
 */
package com.google.android.exoplayer2.ui;

import android.os.Bundle;

import app.observers2.ConfirmDialogFragment;

public final class BundleEventWriter {
    public static ConfirmDialogFragment writeBundleEvent(Bundle bundle, String keyA, String valueA, String keyB, String valueB) {
        bundle.putString(keyA, valueA);
        // If keyB equals keyA, this put replaces valueA.
        bundle.putString(keyB, valueB);
        return new ConfirmDialogFragment();
    }
}
