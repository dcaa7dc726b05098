/*
 * Caches the views of a welcome video screen: a WebView, a loader with its label, content and
 * overlay frames, and skip, play and time controls. All eight are found by id once in the
 * constructor.
 */
package databinding;

import android.view.View;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityWelcomeVideoBinding extends BaseBinding {
    public final WebView webView;
    public final ProgressBar loaderView;
    public final TextView loaderLabel;
    public final FrameLayout contentView;
    public final FrameLayout overlayView;
    public final TextView tvSkip;
    public final ImageView ivPlay;
    public final TextView tvTime;
    public ActivityWelcomeVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
        webView = v.findViewById(R.id.webView);
        loaderView = v.findViewById(R.id.loaderView);
        loaderLabel = v.findViewById(R.id.loaderLabel);
        contentView = v.findViewById(R.id.contentView);
        // overlayView and contentView are both FrameLayouts, so swapping their ids in the layout
        // would not fail here, because both casts still succeed.
        overlayView = v.findViewById(R.id.overlayView);
        tvSkip = v.findViewById(R.id.tvSkip);
        ivPlay = v.findViewById(R.id.ivPlay);
        tvTime = v.findViewById(R.id.tvTime);
    }
}
