/*
 * Holds a close image, a title text view, two RelativeLayout containers and a WebView, each looked
 * up once by id from the given root.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;

import com.torritra.smartpack.R;

public class FragmentWebViewBinding extends BaseBinding {
    public final ImageView btnClose;
    public final TextView titleView;
    public final RelativeLayout webContainer;
    public final RelativeLayout slideContainer;
    public final WebView webView;
    public FragmentWebViewBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnClose = v.findViewById(R.id.btnClose);
        titleView = v.findViewById(R.id.titleView);
        webContainer = v.findViewById(R.id.webContainer);
        slideContainer = v.findViewById(R.id.slideContainer);
        // The WebView is only located here; this binding applies no settings, client or URL to it.
        webView = v.findViewById(R.id.webView);
    }
}
