/*
 * Looks up the single cover ImageView by id under the root view once and keeps it final.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutCoverImageItemBinding extends BaseBinding {
    public final ImageView imgCover;
    public LayoutCoverImageItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgCover = v.findViewById(R.id.imgCover);
    }
}
