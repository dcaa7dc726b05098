/*
 * Gathers the three social-link text fields and the save button from the root view into final
 * fields, one id lookup each, so callers read or fill the links without searching the hierarchy
 * again.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralSocialLinksBinding extends BaseBinding {
    public final EditText etFacebook;
    public final EditText etLinkedin;
    public final EditText etTwitter;
    public final Button btnSave;
    public FragmentExhibitorCentralSocialLinksBinding(DataBindingComponent c, View v) {
        super(c, v);
        etFacebook = v.findViewById(R.id.etFacebook);
        etLinkedin = v.findViewById(R.id.etLinkedin);
        etTwitter = v.findViewById(R.id.etTwitter);
        btnSave = v.findViewById(R.id.btnSave);
    }
}
