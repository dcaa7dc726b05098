/*
 * Returns the feed fragment's context from requireContext; checkNotNullExpressionValue uses
 * messageLabel as the name it reports if that context is null.
 */
package app.dispatch;

import android.content.Context;

import app.ui.feed.FeedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContextProvider {
    public static Context requireContextChecked(FeedFragment feedFragment, String messageLabel, String stringLabel) {
        Context requireContext = feedFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, messageLabel);
        return requireContext;
    }
}
