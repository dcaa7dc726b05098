/*
 * Exposes a single button, found by id once at construction, next to whatever the base constructor
 * keeps for the view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;

import com.torritra.smartpack.R;

public class LoungeTableInfoBinding extends BaseBinding {
    public final Button btnViewProfile;
    public LoungeTableInfoBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnViewProfile = v.findViewById(R.id.btnViewProfile);
    }
}
