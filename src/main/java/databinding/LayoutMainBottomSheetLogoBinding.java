/*
 * Exposes the logo ImageView found by id under the root view, set once in the constructor and null
 * if absent.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class LayoutMainBottomSheetLogoBinding extends BaseBinding {
    public final ImageView imgLogo;
    public LayoutMainBottomSheetLogoBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgLogo = v.findViewById(R.id.imgLogo);
    }
}
