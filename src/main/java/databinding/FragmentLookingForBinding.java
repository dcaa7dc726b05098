/*
 * Binds a profile form with two text inputs, each with an error label, plus a content area and a
 * save button, and exposes the inputs and the button under second names too.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.smartpack.R;

public class FragmentLookingForBinding extends BaseBinding {
    public final ProgressButton btnSaveProfile;
    public final EditText edtLookingFor;
    public final TextView tvLookingForError;
    public final EditText edtOffering;
    public final TextView tvOfferingError;
    public final TextView tvLookingFor;
    public final TextView tvOffering;
    public final View contentLayout;
    public final ProgressButton btnSave;

    public FragmentLookingForBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnSaveProfile = v.findViewById(R.id.btnSaveProfile);
        edtLookingFor = v.findViewById(R.id.edtLookingFor);
        tvLookingForError = v.findViewById(R.id.tvLookingForError);
        edtOffering = v.findViewById(R.id.edtOffering);
        tvOfferingError = v.findViewById(R.id.tvOfferingError);
        // EditText extends TextView, so these are the same two input fields seen through the
        // narrower TextView type.
        tvLookingFor = edtLookingFor;
        tvOffering = edtOffering;
        contentLayout = v.findViewById(R.id.contentLayout);
        // btnSave refers to the button already found as btnSaveProfile.
        btnSave = btnSaveProfile;
    }
}
