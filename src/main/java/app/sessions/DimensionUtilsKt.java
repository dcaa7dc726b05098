/*
 * Converts a value in a TypedValue unit, such as dp or sp, to pixels using the context's display
 * metrics.
 */
package app.sessions;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtilsKt {

    /**
     * resourcesMessage is the text of the exception thrown when getResources returns null.
     */
    public static float applyDimension(Context context, String resourcesMessage, String unusedMessage, int unit,
            float value) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, resourcesMessage);
        return TypedValue.applyDimension(unit, value, resources.getDisplayMetrics());
    }
}
