/*
 * Holds a submit button plus caption and link inputs for a video form, all found by id at
 * construction. The EditText type is written fully qualified rather than imported, but it is the
 * same class.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralAddVideoBinding extends BaseBinding {
    public final Button btnSubmit;
    public final android.widget.EditText etCaption;
    public final android.widget.EditText etLink;

    public FragmentExhibitorCentralAddVideoBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnSubmit = v.findViewById(R.id.btnSubmit);
        etCaption = v.findViewById(R.id.etCaption);
        etLink = v.findViewById(R.id.etLink);
    }
}
