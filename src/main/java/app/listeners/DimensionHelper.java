package app.listeners;

import android.content.Context;
import android.content.res.Resources;

import app.ui3.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionHelper {
    // Null-checks the context's resources under the given label, then converts the value with them.
    public static int floor(Context context, String str, AppUtils appUtils, int i) {
        // The context is used only for its resources and is not kept.
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, str);
        return appUtils.dpToPx(resources, i);
    }
}
