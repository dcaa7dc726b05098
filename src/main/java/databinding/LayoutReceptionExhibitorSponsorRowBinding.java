/*
 * Holds a row's booth container and booth-name text, looked up by id under the row root. Each is
 * null when its id is absent.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutReceptionExhibitorSponsorRowBinding extends BaseBinding {
    public final LinearLayout layoutBooth;
    public final TextView txtBoothName;

    public LayoutReceptionExhibitorSponsorRowBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutBooth = v.findViewById(R.id.layoutBooth);
        txtBoothName = v.findViewById(R.id.txtBoothName);
    }
}
