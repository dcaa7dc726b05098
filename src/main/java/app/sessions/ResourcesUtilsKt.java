/*
 * Returns a context's Resources, throwing an exception with resourcesMessage when getResources
 * returns null.
 */
package app.sessions;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcesUtilsKt {

    public static Resources resourcesOf(Context context, String resourcesMessage, String unusedMessage) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, resourcesMessage);
        return resources;
    }
}
