package androidx.appcompat.widget;

import adapters.SpeakersAdapter;
import adapters.SponsorBannerAdapter;
import com.torritra.ui.activity.main.MainActivity;

/**
 * Posted after a tap that opened a dialog, re-enabling what the tap disabled; kind 2 shows the
 * main screen's bottom bar again once its sheet is hidden.
 */
public final class BottomBarOrRowEnabler implements Runnable {
    public final int kind;
    public final Object target;

    public BottomBarOrRowEnabler(SpeakersAdapter.ViewHolder holder) { this.kind = 0; this.target = holder; }

    public BottomBarOrRowEnabler(SponsorBannerAdapter.ViewHolder holder) { this.kind = 1; this.target = holder; }

    public BottomBarOrRowEnabler(MainActivity activity) { this.kind = 2; this.target = activity; }

    @Override
    public void run() {
        if (kind == 1) {
            ((SponsorBannerAdapter.ViewHolder) target).binding.layoutBanner.setEnabled(true);
        } else if (kind == 2) {
            ((MainActivity) target).setBottomBarVisibility(true);
        } else {
            ((SpeakersAdapter.ViewHolder) target).itemView.setEnabled(true);
        }
    }
}
