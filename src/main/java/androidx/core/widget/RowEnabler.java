/*
 * Re-enables a row view that a tap disabled, once this is run after being posted. Each constructor
 * fixes kind by the holder type it takes, and run casts target back by kind, so the two always
 * match.
 */
package androidx.core.widget;

import adapters.RoomsAdapter;
import adapters.SessionSpeakersAdapter;
import app.ui.listeners.BoothMembersAdapter;

/**
 * Posted after a tap that opened a dialog; re-enables what the tap disabled.
 */
public final class RowEnabler implements Runnable {
    public final int kind;
    public final Object target;

    public RowEnabler(BoothMembersAdapter.ViewHolder holder) { this.kind = 0; this.target = holder; }

    public RowEnabler(RoomsAdapter.ViewHolder holder) { this.kind = 1; this.target = holder; }

    public RowEnabler(SessionSpeakersAdapter.ViewHolder holder) { this.kind = 2; this.target = holder; }

    @Override
    public void run() {
        // Kind 0 enables the profile button, 1 the room layout, and 2, the default branch, the
        // whole row.
        switch (kind) {
            case 0:
                ((BoothMembersAdapter.ViewHolder) target).binding.profileButton.setEnabled(true);
                return;
            case 1:
                ((RoomsAdapter.ViewHolder) target).binding.layoutRoom.setEnabled(true);
                return;
            default:
                ((SessionSpeakersAdapter.ViewHolder) target).itemView.setEnabled(true);
        }
    }
}
