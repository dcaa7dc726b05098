/*
 * Resolves the imgThumb image and txtCaption text from the root view once, storing them in final
 * fields that callers read directly.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class ItemVirtualBoothViewProfileVideoBinding extends BaseBinding {
    public final TextView txtCaption;
    public final ImageView imgThumb;
    public ItemVirtualBoothViewProfileVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgThumb = v.findViewById(R.id.imgThumb);
        txtCaption = v.findViewById(R.id.txtCaption);
    }
}
