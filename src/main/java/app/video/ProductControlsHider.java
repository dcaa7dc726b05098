package app.video;

import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

/** Shows the play button of a ProductVideoActivity after the clip response could not be read. */
public final class ProductControlsHider implements Runnable {
    public final int mode;
    public final ProductVideoActivity activity;

    public ProductControlsHider(ProductVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getBinding().ivPlay.setVisibility(0);
    }
}
