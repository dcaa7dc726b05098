package app.video;

import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

/** Hides the controls of a ProductVideoActivity when no next clip is announced. */
public final class ProductOverlayUpdater implements Runnable {
    public final int mode;
    public final ProductVideoActivity activity;

    public ProductOverlayUpdater(ProductVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.hideControls();
    }
}
