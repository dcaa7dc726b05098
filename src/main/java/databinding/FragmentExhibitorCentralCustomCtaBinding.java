/*
 * Holds a label input, a link input and a save button, each found once by id. No code here checks
 * the link or label values before they are saved.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralCustomCtaBinding extends BaseBinding {
    public final EditText etButtonLabel;
    public final EditText etLink;
    public final Button btnSave;
    public FragmentExhibitorCentralCustomCtaBinding(DataBindingComponent c, View v) {
        super(c, v);
        etButtonLabel = v.findViewById(R.id.etButtonLabel);
        etLink = v.findViewById(R.id.etLink);
        btnSave = v.findViewById(R.id.btnSave);
    }
}
