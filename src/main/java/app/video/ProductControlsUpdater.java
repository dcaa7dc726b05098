package app.video;

import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

/** Shows the play button of a ProductVideoActivity, so the video can be started by hand. */
public final class ProductControlsUpdater implements Runnable {
    public final int mode;
    public final ProductVideoActivity activity;

    public ProductControlsUpdater(ProductVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getBinding().ivPlay.setVisibility(0);
    }
}
