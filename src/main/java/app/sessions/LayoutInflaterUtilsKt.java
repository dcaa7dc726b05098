/*
 * Gets a LayoutInflater from a view group's context, throwing with the given messages when the
 * group or the inflater is null.
 */
package app.sessions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutInflaterUtilsKt {

    public static LayoutInflater inflaterFrom(ViewGroup group, String groupMessage, String inflaterMessage) {
        Intrinsics.checkNotNullParameter(group, groupMessage);
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, inflaterMessage);
        return inflater;
    }
}
