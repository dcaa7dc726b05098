/*
 * Each constructor overload fixes kind by the type of its argument, and run casts target back by
 * kind, so a posted instance always acts on the object it was built with.
 */
package androidx.emoji2.text;

import adapters.CalendarOptionAdapter;
import adapters.SessionSponsorsAdapter;
import adapters.SpeakersAdapter;
import app.sessions.FeedAdapter;
import contest.ContestCommentFragment;

/**
 * Posted after a tap: kind 0 leaves the comment screen once the held-for-moderation message has
 * shown, the other kinds re-enable what the tap disabled.
 */
public final class CommentExitOrRowEnabler implements Runnable {
    public final int kind;
    public final Object target;

    public CommentExitOrRowEnabler(ContestCommentFragment fragment) { this.kind = 0; this.target = fragment; }

    public CommentExitOrRowEnabler(FeedAdapter.QnaViewHolder holder) { this.kind = 1; this.target = holder; }

    public CommentExitOrRowEnabler(SpeakersAdapter.ViewHolder holder) { this.kind = 2; this.target = holder; }

    public CommentExitOrRowEnabler(SessionSponsorsAdapter.ViewHolder holder) { this.kind = 3; this.target = holder; }

    public CommentExitOrRowEnabler(CalendarOptionAdapter.ViewHolder holder) { this.kind = 4; this.target = holder; }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ContestCommentFragment) target).requireActivity().onBackPressed();
                return;
            case 1:
                FeedAdapter.QnaViewHolder qnaViewHolder = (FeedAdapter.QnaViewHolder) target;
                // The QnA holder's binding may be null, and then nothing is re-enabled.
                if (qnaViewHolder.binding != null) {
                    qnaViewHolder.binding.likesText.setEnabled(true);
                }
                return;
            case 4:
                ((CalendarOptionAdapter.ViewHolder) target).binding.layoutCalendar.setEnabled(true);
                return;
            // Kinds 2 and 3 share this branch through their common RecyclerView.ViewHolder type,
            // and it enables the whole row.
            default:
                ((androidx.recyclerview.widget.RecyclerView.ViewHolder) target).itemView.setEnabled(true);
        }
    }
}
