package androidx.appcompat.widget;

import adapters.SpeakersAdapter;
import adapters.SponsorBannerAdapter;

/**
 * Posted after a tap that opened a dialog; re-enables what the tap disabled.
 */
public final class n0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n0_2(SpeakersAdapter.ViewHolder holder) { this.kind = 0; this.target = holder; }

    public n0_2(SponsorBannerAdapter.ViewHolder holder) { this.kind = 1; this.target = holder; }

    @Override
    public void run() {
        if (kind == 1) {
            ((SponsorBannerAdapter.ViewHolder) target).binding.layoutBanner.setEnabled(true);
        } else {
            ((SpeakersAdapter.ViewHolder) target).itemView.setEnabled(true);
        }
    }
}
