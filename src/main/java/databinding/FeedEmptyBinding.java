/*
 * Keeps the title, message and image views of an empty-feed placeholder. Each is found by id once
 * at construction, so callers can change the text and image without searching again.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.ImageView;

import com.torritra.smartpack.R;

public class FeedEmptyBinding extends BaseBinding {
    public final TextView tvMessage;
    public final TextView tvTitle;
    public final ImageView ivEmpty;
    public FeedEmptyBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvMessage = v.findViewById(R.id.tvMessage);
        tvTitle = v.findViewById(R.id.tvTitle);
        ivEmpty = v.findViewById(R.id.ivEmpty);
    }
}
