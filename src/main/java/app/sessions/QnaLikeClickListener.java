/*
 * Handles the like button of a Q&A item in one of two ways, chosen by the constructor. Mode 0
 * flips the item's liked flag and count, recolours the icon, reports the change through the
 * adapter's qnaListener and has the adapter refresh the row. Mode 1 only asks the adapter to
 * redraw the like icon. CommentsItem stores the liked state as the strings "YES" and "NO".
 */
package app.sessions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;

public final class QnaLikeClickListener implements View.OnClickListener {
    // 0: toggle the like of the question; 1: refresh the like icon
    public final int mode;
    public final ArrayList qnaList;
    public final RecyclerView.ViewHolder holder;
    public final FeedAdapter adapter;
    public final int position;
    public final CustomThemeImageView likeIcon;

    public QnaLikeClickListener(ArrayList qnaList, RecyclerView.ViewHolder holder, FeedAdapter adapter, int position,
            CustomThemeImageView likeIcon) {
        mode = 0;
        this.qnaList = qnaList;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.likeIcon = likeIcon;
    }

    public QnaLikeClickListener(ArrayList qnaList, int position, FeedAdapter adapter, CustomThemeImageView likeIcon,
            RecyclerView.ViewHolder holder) {
        mode = 1;
        this.qnaList = qnaList;
        this.position = position;
        this.adapter = adapter;
        this.likeIcon = likeIcon;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ArrayList list = this.qnaList;
                RecyclerView.ViewHolder viewHolder = this.holder;
                FeedAdapter owner = this.adapter;
                int pos = this.position;
                ImageView icon = this.likeIcon;
                Intrinsics.checkNotNullParameter(list, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The like toggles only while holder.getAdapterPosition() is an index inside the list and the
                // adapter's isActive is false.
                if (list.size() > viewHolder.getAdapterPosition() && viewHolder.getAdapterPosition() >= 0 && !owner.isActive) {
                    // Only the exact string "YES" counts as liked; null or any other value takes
                    // the like path.
                    boolean liked = Intrinsics.areEqual(((CommentsItem) list.get(pos)).isLiked(), "YES");
                    // Stays null so that a null like count is still null after the toggle, instead
                    // of becoming 1 or -1.
                    Integer noLikes = null;
                    if (liked) {
                        ThemeColors colors = ThemeColors.INSTANCE;
                        Context context = owner.context;
                        // Unliking colours the icon with the theme color named by the
                        // PRIMARY_FONT_COLOR string resource; liking uses ACCENT_COLOR.
                        String colorName = context.getString(R.string.PRIMARY_FONT_COLOR);
                        Intrinsics.checkNotNullExpressionValue(colorName,
                                "context.getString(R.string.PRIMARY_FONT_COLOR)");
                        icon.setColorFilter(ThemeColors.getColor(context, colorName));
                        ((CommentsItem) list.get(viewHolder.getAdapterPosition())).setLiked("NO");
                        // The flag and count are written at the holder's adapter position, but the
                        // liked check and the reported id come from the captured pos; the count
                        // drops by one, so 7 likes become 6.
                        CommentsItem item = (CommentsItem) list.get(viewHolder.getAdapterPosition());
                        Integer likes = ((CommentsItem) list.get(viewHolder.getAdapterPosition())).getLikes();
                        item.setLikes(likes != null ? Integer.valueOf(likes.intValue() - 1) : noLikes);
                        FeedAdapter.QnaListener listener = owner.qnaListener;
                        if (listener != null) {
                            String id = ((CommentsItem) list.get(pos)).getId();
                            // Action code 4 carries the new state ("NO" here, "YES" when liking),
                            // the item id or "", and the captured position.
                            listener.onQnaAction(4, "NO", id == null ? "" : id, "", pos);
                        }
                        // The adapter refreshes the row at the holder's current position only
                        // after the item and the listener have been updated.
                        owner.refreshItem(viewHolder.getAdapterPosition());
                    } else {
                        ((CommentsItem) list.get(viewHolder.getAdapterPosition())).setLiked("YES");
                        // Liking raises the count by one, so 6 becomes 7; a null count stays null.
                        CommentsItem item = (CommentsItem) list.get(viewHolder.getAdapterPosition());
                        Integer likes = ((CommentsItem) list.get(viewHolder.getAdapterPosition())).getLikes();
                        item.setLikes(likes != null ? Integer.valueOf(likes.intValue() + 1) : noLikes);
                        ThemeColors colors = ThemeColors.INSTANCE;
                        Context context = owner.context;
                        String colorName = context.getString(R.string.ACCENT_COLOR);
                        Intrinsics.checkNotNullExpressionValue(colorName, "context.getString(R.string.ACCENT_COLOR)");
                        icon.setColorFilter(ThemeColors.getColor(context, colorName));
                        FeedAdapter.QnaListener listener = owner.qnaListener;
                        if (listener != null) {
                            String id = ((CommentsItem) list.get(pos)).getId();
                            listener.onQnaAction(4, "YES", id == null ? "" : id, "", pos);
                        }
                        owner.refreshItem(viewHolder.getAdapterPosition());
                    }
                }
                return;
            }
            default: {
                ArrayList list = this.qnaList;
                int pos = this.position;
                FeedAdapter owner = this.adapter;
                CustomThemeImageView icon = this.likeIcon;
                RecyclerView.ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(list, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // This mode checks the captured position, not the holder's, before asking for a
                // redraw; an out-of-range position does nothing.
                if (list.size() > pos && pos >= 0) {
                    owner.updateLikeIcon(owner.isActive, icon, pos, viewHolder);
                }
                return;
            }
        }
    }
}
