/*
 * Caches a screen's post button, info and back images and a FrameLayout container, each found by
 * id once. Like the other bindings, it extends BaseBinding and holds no update logic.
 */
package databinding;

import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CalendarOffsetUtils extends BaseBinding {
    public final Button btnPost;
    public final ImageView ivInfo;
    public final ImageView ivBack;
    public final FrameLayout fragmentContainer;
    public CalendarOffsetUtils(DataBindingComponent c, View v) {
        super(c, v);
        btnPost = v.findViewById(R.id.btnPost);
        ivInfo = v.findViewById(R.id.ivInfo);
        ivBack = v.findViewById(R.id.ivBack);
        fragmentContainer = v.findViewById(R.id.fragmentContainer);
    }
}
