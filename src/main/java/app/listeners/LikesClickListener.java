/*
 * Opens the likes bottom sheet for the post shown in a FeedDetailActivity when a view is clicked.
 * The activity and a kind number are fixed at construction. onClick reads the activity's current
 * feedItem at click time, so it sees any later change to the post. Both switch branches run the
 * same steps, so every kind value behaves alike.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.ui.sheet.LikesBottomSheet;

public final class LikesClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; set once by the constructor.
     */
    public final int kind;
    public final FeedDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedDetailActivity feedDetailActivity = this.activity;
                FeedsItem feedsItem = feedDetailActivity.feedItem;
                // A missing post and a null like count both count as zero, so the sheet opens only
                // when at least one like exists: a count of 3 opens it, null does not.
                int likes = 0;
                Integer likeCount;
                if (feedsItem != null && (likeCount = feedsItem.getLikeCount()) != null) {
                    likes = likeCount.intValue();
                }
                if (likes > 0) {
                    // The post id is null when feedItem is null; the false flag and the activity's
                    // likeSheetType are passed to the sheet as they are.
                    DialogFragment newInstance = LikesBottomSheet.newInstance((String) (feedDetailActivity.feedItem == null ? null : feedDetailActivity.feedItem.getId()), false, feedDetailActivity.likeSheetType);
                    newInstance.show(feedDetailActivity.getSupportFragmentManager(), LikesBottomSheet.TAG);
                }
                return;
            default:
                FeedDetailActivity feedDetailActivity2 = this.activity;
                FeedsItem feedsItem2 = feedDetailActivity2.feedItem;
                int likes2 = 0;
                Integer likeCount2;
                if (feedsItem2 != null && (likeCount2 = feedsItem2.getLikeCount()) != null) {
                    likes2 = likeCount2.intValue();
                }
                if (likes2 > 0) {
                    DialogFragment newInstance2 = LikesBottomSheet.newInstance((String) (feedDetailActivity2.feedItem == null ? null : feedDetailActivity2.feedItem.getId()), false, feedDetailActivity2.likeSheetType);
                    newInstance2.show(feedDetailActivity2.getSupportFragmentManager(), LikesBottomSheet.TAG);
                }
                return;
        }
    }

    public LikesClickListener(FeedDetailActivity feedDetailActivity, int i) {
        this.kind = i;
        this.activity = feedDetailActivity;
    }
}
