/*
 * Holds a booth name text view and a bookmark image, each looked up once by id. A missing id
 * leaves its final field null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemBookmarkBoothBinding extends BaseBinding {
    public final TextView tvBoothName;
    public final ImageView imgBookmark;

    public ItemBookmarkBoothBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvBoothName = v.findViewById(R.id.tvBoothName);
        imgBookmark = v.findViewById(R.id.imgBookmark);
    }
}
