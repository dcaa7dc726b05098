/*
 * Binds a text feed item and holds two text views and an options ImageView, all looked up by id
 * from the root. A holder can then fill the text and handle the options view without repeated
 * lookups.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FeedTextBinding extends BaseBinding {
    public final TextView txtInfo;
    public final TextView txtInterested;
    public final ImageView imgOptions;

    public FeedTextBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtInfo = v.findViewById(R.id.txtInfo);
        txtInterested = v.findViewById(R.id.txtInterested);
        imgOptions = v.findViewById(R.id.imgOptions);
    }
}
