/*
 * Binds a popup with a frame container and two actions, pin and delete, each a container holding
 * an icon and a label. The seven views are found by id once at construction. The static inflate
 * method builds the comment delete popup layout from an inflater.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.smartpack.R;

public class ProductListFragment extends BaseBinding {
    public final FrameLayout frameContainer;
    public final LinearLayout layoutPin;
    public final ImageView imgPin;
    public final TextView txtPin;
    public final LinearLayout layoutDelete;
    public final ImageView imgDelete;
    public final TextView txtDelete;

    public ProductListFragment(DataBindingComponent c, View v) {
        super(c, v);
        frameContainer = v.findViewById(R.id.frameContainer);
        layoutPin = v.findViewById(R.id.layoutPin);
        imgPin = v.findViewById(R.id.imgPin);
        txtPin = v.findViewById(R.id.txtPin);
        layoutDelete = v.findViewById(R.id.layoutDelete);
        imgDelete = v.findViewById(R.id.imgDelete);
        txtDelete = v.findViewById(R.id.txtDelete);
    }

    /**
     * Inflates the comment delete popup layout unattached and with no parent, so the caller
     * decides where the root goes. The generic result is returned as this class.
     */
    public static ProductListFragment inflate(LayoutInflater i) {
        return DataBindingUtil.inflate(i, R.layout.comment_delete_popup_layout, null, false);
    }
}
