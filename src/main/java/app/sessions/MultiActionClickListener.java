/*
 * Combines three unrelated click actions in one listener: submitting a typed Q&A answer, opening
 * an attendee profile dialog from a schedule row, and launching the virtual booth list. Each
 * constructor fixes the mode and the types onClick later casts the Object fields back to, so a
 * field only has meaning together with mode. Every branch first checks its required arguments with
 * checkNotNullParameter, which throws before any work is done.
 */
package app.sessions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.ViewAllNavigationActivity;

import java.util.ArrayList;

import app.ui.ChatFragment;
import kotlin.jvm.internal.Intrinsics;
import schedule.ScheduleAdapter;
import app.ui.sheet.ContestDialogFragment;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    // 0: submit an answer, 1: open the attendee profile of a meeting, 2: open the virtual booth list
    public final int mode;
    public final ArrayList list;
    /**
     * data, label, secondary and tertiary hold different types in each mode; the constructors show
     * what each branch casts them to.
     */
    public final Object data;
    public final Object label;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Mode 1: data is the schedule entry, label the current user id, list the meeting list,
     * secondary the row holder, and tertiary the adapter, whose context must be a
     * FragmentActivity.
     */
    public MultiActionClickListener(ListSchedule data, String label, ArrayList list,
            ScheduleAdapter.ScheduleViewHolder secondary, ScheduleAdapter tertiary) {
        mode = 1;
        this.data = data;
        this.label = label;
        this.list = list;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Mode 0: list is the Q&A list, data the row holder, label the answer input, secondary the
     * layout hidden on submit, and tertiary the adapter that holds qnaListener.
     */
    public MultiActionClickListener(ArrayList list, RecyclerView.ViewHolder data, CustomThemeEditText label,
            RelativeLayout secondary, FeedAdapter tertiary) {
        mode = 0;
        this.list = list;
        this.data = data;
        this.label = label;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Mode 2: data is the fragment that starts the activity, label the title, list the category
     * names, and the two Integers the sub-section and section ids, which may be null.
     */
    public MultiActionClickListener(ChatFragment data, String label, ArrayList list, Integer secondary,
            Integer tertiary) {
        mode = 2;
        this.data = data;
        this.label = label;
        this.list = list;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        // Used only in mode 0, where it becomes true once the answer input holds at least one
        // character.
        boolean hasText = false;
        switch (mode) {
            case 0: {
                ArrayList qnaList = this.list;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.data;
                AppCompatEditText answerInput = (CustomThemeEditText) this.label;
                RelativeLayout answerLayout = (RelativeLayout) this.secondary;
                FeedAdapter owner = (FeedAdapter) this.tertiary;
                Intrinsics.checkNotNullParameter(qnaList, "$sessionQnAList");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Nothing happens unless holder.getLayoutPosition() is an index inside the list.
                if (qnaList.size() > holder.getLayoutPosition() && holder.getLayoutPosition() >= 0) {
                    if (answerInput != null) {
                        CharSequence text = answerInput.getText();
                        // Whitespace-only text counts as present, but the text sent on is trimmed,
                        // so an answer of spaces is submitted as an empty string.
                        if (text != null && text.length() > 0) {
                            hasText = true;
                        }
                    }
                    if (hasText) {
                        if (answerLayout != null) {
                            // The answer layout is hidden even when qnaListener is null and
                            // nothing gets submitted.
                            answerLayout.setVisibility(8);
                        }
                        FeedAdapter.QnaListener listener = owner.qnaListener;
                        if (listener != null) {
                            String id = ((CommentsItem) qnaList.get(holder.getLayoutPosition())).getId();
                            // Action code 3 goes out with an empty second argument, the item's id
                            // (or "" when null), the trimmed answer and the current layout
                            // position.
                            listener.onQnaAction(3, "", id == null ? "" : id,
                                    StringsKt.trim(String.valueOf(answerInput.getText())).toString(), holder.getLayoutPosition());
                        }
                    }
                }
                return;
            }
            case 1: {
                ListSchedule schedule = (ListSchedule) this.data;
                String userId = (String) this.label;
                ArrayList meetingList = this.list;
                RecyclerView.ViewHolder holder = (ScheduleAdapter.ScheduleViewHolder) this.secondary;
                ScheduleAdapter owner = (ScheduleAdapter) this.tertiary;
                int initMarker = ScheduleAdapter.ScheduleViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(schedule, "$data");
                Intrinsics.checkNotNullParameter(meetingList, "$myScheduleMeetingList");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(owner, "this$1");
                Bundle bundle = new Bundle();
                String target;
                // When StringsKt.equals(...) is false, the profile shown is the entry's target. Otherwise
                // it is the entry's requestedBy. Both are read from the list entry at holder.getLayoutPosition(),
                // not from schedule. A null entry or a null id gives "".
                if (!StringsKt.equals(schedule.getTarget(), userId, true)) {
                    ListSchedule item = (ListSchedule) meetingList.get(holder.getLayoutPosition());
                    if (item != null) {
                        target = item.getTarget();
                        if (target == null) {
                            target = "";
                        }
                    } else {
                        target = "";
                    }
                } else {
                    ListSchedule item = (ListSchedule) meetingList.get(holder.getLayoutPosition());
                    if (item != null) {
                        target = item.getRequestedBy();
                        if (target == null) {
                            target = "";
                        }
                    } else {
                        target = "";
                    }
                }
                bundle.putString("AttendeeId", target);
                ContestDialogFragment instance = ContestDialogFragment.INSTANCE;
                DialogFragment dialog = ContestDialogFragment.newInstance(0,
                        AttendeeProfileFragment.class.getSimpleName(), "", target);
                // Casting owner.context to FragmentActivity throws ClassCastException when the
                // adapter holds any other kind of context.
                FragmentManager fragmentManager = ((FragmentActivity) owner.context).getSupportFragmentManager();
                ContestDialogFragment sameInstance = ContestDialogFragment.INSTANCE;
                // The dialog is added under ContestDialogFragment.TAG, so it can be looked up by
                // that tag in the fragment manager.
                dialog.show(fragmentManager, ContestDialogFragment.TAG);
                return;
            }
            default: {
                ChatFragment fragment = (ChatFragment) this.data;
                String title = (String) this.label;
                ArrayList categoryList = this.list;
                Integer subSectionId = (Integer) this.secondary;
                Integer sectionId = (Integer) this.tertiary;
                int initMarker = ChatFragment.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(title, "$label");
                Intrinsics.checkNotNullParameter(categoryList, "$categoryList");
                // subSectionId and sectionId are Integer objects, so Java picks the Serializable
                // overload of putExtra and a null id is stored without unboxing.
                Intent intent = new Intent(fragment.context, ViewAllNavigationActivity.class);
                intent.putExtra("camefrom", ChatFragment.class.getSimpleName());
                intent.putExtra("TITLE", title);
                intent.putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH");
                intent.putStringArrayListExtra("CategoryList", categoryList);
                intent.putExtra("EVENT_SUB_SECTION_ID", subSectionId);
                intent.putExtra("EVENT_SECTION_ID", sectionId);
                // Fragment.startActivity needs the fragment to be attached to a host, or it
                // throws.
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
