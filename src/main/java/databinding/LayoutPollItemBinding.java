/*
 * Holds the menu icon, the question text and the LinearLayout that hosts an item's option views.
 * Each is found once by id under the item root.
 */
package databinding;

import android.view.View;
import com.torritra.smartpack.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class LayoutPollItemBinding extends BaseBinding {
    public final ImageView imgMenu;
    public final TextView tvQuestion;
    public final LinearLayout optionsLayout;
    public LayoutPollItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgMenu = v.findViewById(R.id.imgMenu);
        tvQuestion = v.findViewById(R.id.tvQuestion);
        optionsLayout = v.findViewById(R.id.optionsLayout);
    }
}
