/*
 * Forwards a click on a briefcase note to the adapter's onNoteRemove or onNoteEdit callback,
 * chosen by mode, passing the note captured at construction.
 */
package app.sessions;

import android.view.View;

import com.torritra.models.profile.BriefcaseNote;

import kotlin.jvm.internal.Intrinsics;

public final class BriefcaseNoteClickListener implements View.OnClickListener {
    // 0: remove the note, otherwise edit it
    public final int mode;
    public final BriefcaseNoteAdapter owner;
    public final BriefcaseNote note;

    public BriefcaseNoteClickListener(BriefcaseNoteAdapter owner, BriefcaseNote note, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BriefcaseNoteAdapter adapter = owner;
                BriefcaseNote item = note;
                // checkNotNullParameter throws if the adapter is null, before any callback runs;
                // the note is not checked and can reach either callback as null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onNoteRemove.invoke(item);
                return;
            }
            default: {
                BriefcaseNoteAdapter adapter = owner;
                BriefcaseNote item = note;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onNoteEdit.invoke(item);
                return;
            }
        }
    }
}
