/*
 * Checks that the image view is non-null, reporting label on failure, then returns a new empty
 * StringBuilder that does not depend on the view.
 */
package app.dispatch;

import com.torritra.utils.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class StringBuilderFactory {
    public static StringBuilder newStringBuilder(CircularImageView circularImageView, String label) {
        Intrinsics.checkNotNullExpressionValue(circularImageView, label);
        return new StringBuilder();
    }
}
