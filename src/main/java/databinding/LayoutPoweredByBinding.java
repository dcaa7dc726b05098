/*
 * Caches the logo image, container and caption of a small footer layout, each resolved by id when
 * the binding is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutPoweredByBinding extends BaseBinding {
    public final ImageView imgLogo;
    public final RelativeLayout relPoweredBy;
    public final TextView txtPoweredBy;

    public LayoutPoweredByBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgLogo = v.findViewById(R.id.imgLogo);
        // findViewById checks the root itself first, so if v carries the id relPoweredBy, this
        // field is v itself.
        relPoweredBy = v.findViewById(R.id.relPoweredBy);
        txtPoweredBy = v.findViewById(R.id.txtPoweredBy);
    }
}
