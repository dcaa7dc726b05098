package app.listeners;

import java.util.ArrayList;

import app.sessions.FeedAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ListCounter {
    // Null-checks both arguments under the given labels and returns the list's size.
    public static int size(ArrayList list, String str, FeedAdapter feedAdapter, String str2) {
        Intrinsics.checkNotNullParameter(list, str);
        Intrinsics.checkNotNullParameter(feedAdapter, str2);
        // The adapter is only checked; the count comes from the list alone.
        return list.size();
    }
}
