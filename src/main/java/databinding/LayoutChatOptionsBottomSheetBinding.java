/*
 * Holds three option rows, each a container, an icon and a label found by id under the root view,
 * and offers a static factory that inflates the layout through DataBindingUtil.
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

public class LayoutChatOptionsBottomSheetBinding extends BaseBinding {
    public final LinearLayout layoutFirstOption;
    public final ImageView ivFirstOption;
    public final TextView tvFirstOption;
    public final LinearLayout layoutSecondOption;
    public final ImageView ivSecondOption;
    public final TextView tvSecondOption;
    public final LinearLayout layoutThirdOption;
    public final ImageView ivThirdOption;
    public final TextView tvThirdOption;

    public LayoutChatOptionsBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutFirstOption = v.findViewById(R.id.layoutFirstOption);
        ivFirstOption = v.findViewById(R.id.ivFirstOption);
        tvFirstOption = v.findViewById(R.id.tvFirstOption);
        layoutSecondOption = v.findViewById(R.id.layoutSecondOption);
        ivSecondOption = v.findViewById(R.id.ivSecondOption);
        tvSecondOption = v.findViewById(R.id.tvSecondOption);
        layoutThirdOption = v.findViewById(R.id.layoutThirdOption);
        ivThirdOption = v.findViewById(R.id.ivThirdOption);
        tvThirdOption = v.findViewById(R.id.tvThirdOption);
    }

    /**
     * The binding type is inferred from this method's return type; if DataBindingUtil yields
     * another binding class for this layout, the call fails with ClassCastException.
     */
    public static LayoutChatOptionsBottomSheetBinding inflate(LayoutInflater i) {
        // A null parent means the root's XML layout params are not resolved against any container,
        // and false leaves the view unattached for the caller to place.
        return DataBindingUtil.inflate(i, R.layout.layout_chat_options_bottom_sheet, null, false);
    }
}
