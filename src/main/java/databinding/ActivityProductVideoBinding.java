/*
 * Caches the views of a video screen: a WebView plus overlay controls for play, close and a time
 * label, each found by id once when the binding is built.
 */
package databinding;

import android.view.View;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityProductVideoBinding extends BaseBinding {
    public final WebView webView;
    public final LinearLayout layoutControls;
    public final ImageView ivPlay;
    public final ImageView ivClose;
    public final TextView tvTime;
    public ActivityProductVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
        // The generic findViewById result is cast to the field's type, so a view of another class
        // under this id throws ClassCastException here.
        webView = v.findViewById(R.id.webView);
        layoutControls = v.findViewById(R.id.layoutControls);
        ivPlay = v.findViewById(R.id.ivPlay);
        ivClose = v.findViewById(R.id.ivClose);
        tvTime = v.findViewById(R.id.tvTime);
    }
}
