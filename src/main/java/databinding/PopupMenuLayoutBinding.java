/*
 * Binds a popup menu with three actions: edit, duplicate and remove. Each action is a container
 * that holds an icon and a label. The constructor looks up all nine views by id. The static
 * inflate method builds the layout from an inflater and returns it through DataBindingUtil, so
 * callers get a ready binding without handling the layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.smartpack.R;

public class PopupMenuLayoutBinding extends BaseBinding {
    public final LinearLayout layoutEdit;
    public final ImageView imgEdit;
    public final TextView txtEdit;
    public final LinearLayout layoutDuplicate;
    public final ImageView imgDuplicate;
    public final TextView txtDuplicate;
    public final LinearLayout layoutRemove;
    public final ImageView imgRemove;
    public final TextView txtRemove;

    public PopupMenuLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutEdit = v.findViewById(R.id.layoutEdit);
        imgEdit = v.findViewById(R.id.imgEdit);
        txtEdit = v.findViewById(R.id.txtEdit);
        layoutDuplicate = v.findViewById(R.id.layoutDuplicate);
        imgDuplicate = v.findViewById(R.id.imgDuplicate);
        txtDuplicate = v.findViewById(R.id.txtDuplicate);
        layoutRemove = v.findViewById(R.id.layoutRemove);
        imgRemove = v.findViewById(R.id.imgRemove);
        txtRemove = v.findViewById(R.id.txtRemove);
    }

    /**
     * Inflates the popup menu layout with no parent and without attaching it, so the caller must
     * place the root, for example in a popup window. The result of DataBindingUtil's generic
     * return is taken as this class.
     */
    public static PopupMenuLayoutBinding inflate(LayoutInflater i) {
        return DataBindingUtil.inflate(i, R.layout.popup_menu_layout, null, false);
    }
}
