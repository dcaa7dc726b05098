/*
 * Finds an empty state's title, message, description text and image by id under the root view;
 * each lookup runs once in the constructor, and a missing id leaves null.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.ImageView;

import com.torritra.smartpack.R;

public class LayoutContestEmptyScreenBinding extends BaseBinding {
    public final TextView tvDescription;
    public final TextView tvMessage;
    public final ImageView imgEmpty;
    public final TextView tvTitle;
    public LayoutContestEmptyScreenBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvDescription = v.findViewById(R.id.tvDescription);
        tvMessage = v.findViewById(R.id.tvMessage);
        imgEmpty = v.findViewById(R.id.imgEmpty);
        tvTitle = v.findViewById(R.id.tvTitle);
    }
}
