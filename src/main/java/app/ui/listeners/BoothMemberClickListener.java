/*
 * Handles taps on a row of the booth member list and picks one of three actions from the action
 * code. It can open a contest dialog for the attendee, log an analytics event and open a chat with
 * them, or toggle their bookmark. Each action reads the attendee list and other state from the
 * adapter. It picks the row either by the stored position or by the holder's current position. Any
 * exception, including the checked JSONException that org.json's put declares, is passed up
 * unchanged through rethrow, so onClick needs no throws clause.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsEventBuilder;

import app.sessions.FeedAdapter;
import app.ui.sheet.ContestDialogFragment;

import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.chat.NewChatActivity;

import databinding.ItemVirtualBoothUserMeetBinding;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BoothMemberClickListener implements View.OnClickListener {

    /* Selects which click action onClick() performs. */
    public final int action;

    /**
     * Adapter whose attendee list, host, context, booth fields and bookmark listener the actions
     * read from.
     */
    public final BoothMembersAdapter adapter;

    /**
     * Row index fixed at construction; the contest and bookmark actions use it, while the chat
     * action reads the holder's layout position instead.
     */
    public final int position;

    /**
     * Row view holder; supplies the live row position and the binding whose button and icon are
     * changed.
     */
    public final BoothMembersAdapter.ViewHolder holder;

    /**
     * Builds the contest-dialog listener with action 0; the parameter order differs from the other
     * constructor, with the holder before the position.
     */
    public BoothMemberClickListener(BoothMembersAdapter boothMembersAdapter, BoothMembersAdapter.ViewHolder viewHolder, int position) {
        this.action = 0;
        this.adapter = boothMembersAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    /**
     * Builds a listener for any action code: 1 opens a chat, and any value other than 0 or 1
     * toggles the bookmark.
     */
    public BoothMemberClickListener(BoothMembersAdapter boothMembersAdapter, int position, BoothMembersAdapter.ViewHolder viewHolder, int action) {
        this.action = action;
        this.adapter = boothMembersAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The body is wrapped so that checked exceptions from JSONObject.put leave the listener
        // unchanged.
        try {
            switch (this.action) {
                case 0:
                    BoothMembersAdapter this$0 = this.adapter;
                    BoothMembersAdapter.ViewHolder holderVirtualBoothUser = this.holder;
                    int index = this.position;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(holderVirtualBoothUser, "$holderVirtualBoothUser");
                    Bundle bundle = new Bundle();
                    // The attendee is looked up by the holder's adapter position at click time,
                    // which can differ from the stored index if the list shifted after binding.
                    bundle.putString("AttendeeId", this$0.attendees.get(holderVirtualBoothUser.getAdapterPosition()).getUserId());
                    // The stored index is passed as the dialog's first argument, while the
                    // attendee id comes from the adapter position.
                    ContestDialogFragment newInstance = ContestDialogFragment.newInstance(index, FeedAdapter.class.getSimpleName(), "", String.valueOf(this$0.attendees.get(holderVirtualBoothUser.getAdapterPosition()).getUserId()));
                    newInstance.dismissListener = new ContestDismissListener();
                    FragmentManager supportFragmentManager = ((FragmentActivity) this$0.host).getSupportFragmentManager();
                    newInstance.show(supportFragmentManager, ContestDialogFragment.TAG);
                    ItemVirtualBoothUserMeetBinding layoutBoothMemberBinding = holderVirtualBoothUser.binding;
                    Intrinsics.checkNotNull(layoutBoothMemberBinding);
                    // Disables the profile button right after the dialog is shown, so further taps
                    // on it are ignored until it is enabled again; a RowEnabler built from the
                    // holder is then posted to the main looper to run 500 ms later.
                    layoutBoothMemberBinding.profileButton.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.RowEnabler(holderVirtualBoothUser), 500L);
                    return;
                case 1:
                    BoothMembersAdapter chatAdapter = this.adapter;
                    // The chat action takes the holder's layout position at click time rather than
                    // the stored position.
                    int chatPosition = this.holder.getLayoutPosition();
                    BoothMembersAdapter.ViewHolder chatHolder = this.holder;
                    Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(chatHolder, "$holderVirtualBoothUser");
                    Bundle bundle2 = new Bundle();
                    // The event properties describe the booth and the tapped attendee; the bundle
                    // passed alongside them stays empty.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("source", "booth");
                    jSONObject.put("booth id", chatAdapter.boothId);
                    jSONObject.put("booth name", chatAdapter.boothName);
                    jSONObject.put("booth type", chatAdapter.boothType);
                    jSONObject.put("attendee id", chatAdapter.attendees.get(chatPosition).getId());
                    jSONObject.put("attendee name", chatAdapter.attendees.get(chatPosition).getUserName());
                    new AnalyticsEventBuilder(11).logEvent(chatAdapter.host, AnalyticsModeEnum.AMPLITUDE.toString(), "click chat with booth member", BoothMembersAdapter.class.getSimpleName(), bundle2, jSONObject);
                    // The chat title is the first name, a space and the last name, e.g. parts "A"
                    // and "B" give "A B"; string concatenation turns a null part into the text
                    // null.
                    String chatName = chatAdapter.attendees.get(chatHolder.getLayoutPosition()).getFirstName() + " " + chatAdapter.attendees.get(chatHolder.getLayoutPosition()).getLastName();
                    // The chat is opened through the adapter's context, while the contest dialog
                    // uses the host cast to FragmentActivity.
                    Intent intent = new Intent(chatAdapter.context, NewChatActivity.class);
                    intent.putExtra("IsFromChatMessages", true);
                    intent.putExtra("CHAT_ID", "");
                    intent.putExtra("TARGET_ID", chatAdapter.attendees.get(chatPosition).getUserId());
                    intent.putExtra("CHAT_NAME", chatName);
                    chatAdapter.context.startActivity(intent);
                    return;
                default:
                    BoothMembersAdapter bookmarkAdapter = this.adapter;
                    int bookmarkPosition = this.position;
                    BoothMembersAdapter.ViewHolder bookmarkHolder = this.holder;
                    Intrinsics.checkNotNullParameter(bookmarkAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(bookmarkHolder, "$holderVirtualBoothUser");
                    // areEqual against Boolean.TRUE is null-safe, so a null bookmark flag counts
                    // as not bookmarked and the tap adds the bookmark.
                    if (Intrinsics.areEqual(bookmarkAdapter.attendees.get(bookmarkPosition).isBookmark(), Boolean.TRUE)) {
                        // Already bookmarked: tells the listener to remove the bookmark for this
                        // user id and row, then shows the unselected icon.
                        bookmarkAdapter.bookmarkListener.onBookmarkChanged(false, String.valueOf(bookmarkAdapter.attendees.get(bookmarkPosition).getUserId()), bookmarkPosition);
                        ItemVirtualBoothUserMeetBinding layoutBoothMemberBinding3 = bookmarkHolder.binding;
                        // The icon is updated only when the binding and its view exist; the
                        // listener has been called above either way.
                        if (layoutBoothMemberBinding3 != null) {
                            AppCompatImageView bookmarkIcon = layoutBoothMemberBinding3.bookmarkIcon;
                            if (bookmarkIcon != null) {
                                bookmarkIcon.setImageResource(R.drawable.ic_meet_bookmark);
                            }
                        }
                        return;
                    }
                    // Not bookmarked: asks the listener to add the bookmark, then shows the
                    // selected icon.
                    bookmarkAdapter.bookmarkListener.onBookmarkChanged(true, String.valueOf(bookmarkAdapter.attendees.get(bookmarkPosition).getUserId()), bookmarkPosition);
                    ItemVirtualBoothUserMeetBinding layoutBoothMemberBinding4 = bookmarkHolder.binding;
                    if (layoutBoothMemberBinding4 != null) {
                        AppCompatImageView selectedIcon = layoutBoothMemberBinding4.bookmarkIcon;
                        if (selectedIcon != null) {
                            selectedIcon.setImageResource(R.drawable.ic_bookmark_selected);
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only tells the compiler
            // that the method ends here.
            throw rethrow(throwable);
        }
    }

    /* Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast leaves the
        // compiler seeing no checked exception while the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
