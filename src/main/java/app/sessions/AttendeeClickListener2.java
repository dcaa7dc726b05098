/*
 * Sends a click on an attendee row to one of two AttendeeListAdapter actions, chosen by mode,
 * using the attendee captured at construction.
 */
package app.sessions;

import android.view.View;

import com.torritra.models.profile.AttendeeItem;

import kotlin.jvm.internal.Intrinsics;

public final class AttendeeClickListener2 implements View.OnClickListener {
    // 0: pass the attendee's id on, otherwise show the attendee menu
    public final int mode;
    public final AttendeeListAdapter owner;
    public final AttendeeItem attendee;

    public AttendeeClickListener2(AttendeeListAdapter owner, AttendeeItem attendee, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.attendee = attendee;
    }

    @Override
    public final void onClick(View view) {
        String noId = null;
        switch (mode) {
            case 0: {
                AttendeeListAdapter adapter = this.owner;
                AttendeeItem item = this.attendee;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A null attendee still triggers the callback, with a null id.
                adapter.onAttendeeId.invoke(item != null ? item.getId() : noId);
                return;
            }
            default: {
                AttendeeListAdapter adapter = this.owner;
                AttendeeItem item = this.attendee;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The attendee is passed as is, possibly null, together with the adapter's
                // fragmentManager; the last argument is always null.
                adapter.attendeeMenu.show(adapter.fragmentManager, item, null);
                return;
            }
        }
    }
}
