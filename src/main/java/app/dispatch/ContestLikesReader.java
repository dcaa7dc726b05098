/*
 * Reads a contest item's like count as a primitive int, throwing through checkNotNull when the
 * count is null instead of unboxing null.
 */
package app.dispatch;

import com.torritra.models.contest.ResponseContestItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContestLikesReader {
    public static int getLikes(ResponseContestItem responseContestItem) {
        Integer likes = responseContestItem.getLikes();
        Intrinsics.checkNotNull(likes);
        return likes.intValue();
    }
}
