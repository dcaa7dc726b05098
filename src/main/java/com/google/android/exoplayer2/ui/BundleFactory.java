package com.google.android.exoplayer2.ui;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class BundleFactory {
    /**
     * Passes all four param/name pairs to Intrinsics.checkNotNullParameter first. Only the keyB and keyC pairs go into the
     * bundle.
     */
    public static Bundle createValidatedBundle(String paramA, String nameA, String paramB, String nameB, String paramC, String nameC, String paramD, String nameD, String keyB, String valueB, String keyC, String valueC) {
        Intrinsics.checkNotNullParameter(paramA, nameA);
        Intrinsics.checkNotNullParameter(paramB, nameB);
        Intrinsics.checkNotNullParameter(paramC, nameC);
        Intrinsics.checkNotNullParameter(paramD, nameD);
        Bundle bundle = new Bundle();
        bundle.putString(keyB, valueB);
        bundle.putString(keyC, valueC);
        return bundle;
    }
}
