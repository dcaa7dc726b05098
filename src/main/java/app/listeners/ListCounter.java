package app.listeners;

import java.util.ArrayList;

import app.sessions.FeedAdapter;

public final class ListCounter {
    // Null-checks both arguments under the given labels and returns the list's size.
    public static int size(ArrayList list, String str, FeedAdapter feedAdapter, String str2) {
        z8.a_2.v(list, str);
        z8.a_2.v(feedAdapter, str2);
        // The adapter is only checked; the count comes from the list alone.
        return list.size();
    }
}
