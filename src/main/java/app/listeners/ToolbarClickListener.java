/*
 * Handles clicks on FeedDetailActivity controls, where a kind number fixed at construction picks
 * the action. Kind 0 calls the activity's onBackPressed, kind 1 opens the likes bottom sheet when
 * the post has at least one like, and any other kind opens a CommentEditDialog for the post. The
 * like and dialog actions read the activity's feedItem at click time.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.ui.sheet.CommentEditDialog;
import app.ui.sheet.LikesBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all fall to the default branch.
     */
    public final int kind;
    public final FeedDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedDetailActivity feedDetailActivity = this.activity;
                feedDetailActivity.onBackPressed();
                return;
            case 1:
                FeedDetailActivity feedDetailActivity2 = this.activity;
                FeedsItem feedsItem = feedDetailActivity2.feedItem;
                // A null feedItem or like count counts as zero, so a post with no recorded likes
                // opens nothing.
                int likes = 0;
                Integer likeCount;
                if (feedsItem != null && (likeCount = feedsItem.getLikeCount()) != null) {
                    likes = likeCount.intValue();
                }
                if (likes > 0) {
                    DialogFragment newInstance = LikesBottomSheet.newInstance((String) (feedDetailActivity2.feedItem == null ? null : feedDetailActivity2.feedItem.getId()), false, feedDetailActivity2.likeSheetType);
                    newInstance.show(feedDetailActivity2.getSupportFragmentManager(), LikesBottomSheet.TAG);
                }
                return;
            default:
                FeedDetailActivity feedDetailActivity3 = this.activity;
                // postId later becomes String.valueOf(id), which is the text "null" when feedItem
                // is null.
                String id = feedDetailActivity3.feedItem == null ? null : feedDetailActivity3.feedItem.getId();
                boolean isOwnPost = feedDetailActivity3.isOwnPost;
                FeedsItem feedsItem2 = feedDetailActivity3.feedItem;
                Integer num = 0;
                Integer position;
                // The dialog position falls back to 0 when the post or its position is missing, so
                // the checkNotNull below cannot fail.
                if (!(feedsItem2 == null || (position = feedsItem2.getPosition()) == null)) {
                    num = position;
                }
                CommentEditDialog commentEditDialog2 = new CommentEditDialog();
                // The dialog is set up through its public fields before show: isComment false and
                // an empty commentId, with the activity itself passed as feedInterface.
                commentEditDialog2.isComment = false;
                commentEditDialog2.commentId = "";
                commentEditDialog2.postId = String.valueOf(id);
                commentEditDialog2.isOwnPost = isOwnPost;
                Intrinsics.checkNotNull(num);
                commentEditDialog2.position = num;
                commentEditDialog2.feedInterface = feedDetailActivity3;
                commentEditDialog2.show(feedDetailActivity3.getSupportFragmentManager(), CommentEditDialog.TAG);
                return;
        }
    }

    public ToolbarClickListener(FeedDetailActivity feedDetailActivity, int i) {
        this.kind = i;
        this.activity = feedDetailActivity;
    }
}
