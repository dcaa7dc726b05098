/*
 * Exposes the close icon, title, preview image and path label of a full-screen image preview, each
 * resolved once by id from the root view passed in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentFullScreenImagePreviewBinding extends BaseBinding {
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final ImageView ivPreview;
    public final TextView tvImagePath;

    public FragmentFullScreenImagePreviewBinding(DataBindingComponent c, View v) {
        super(c, v);
        ivClose = v.findViewById(R.id.ivClose);
        tvTitle = v.findViewById(R.id.tvTitle);
        ivPreview = v.findViewById(R.id.ivPreview);
        tvImagePath = v.findViewById(R.id.tvImagePath);
    }
}
