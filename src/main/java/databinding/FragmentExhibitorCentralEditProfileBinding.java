/*
 * Keeps name and description inputs and a save button, all found by id at construction. Reading
 * and saving their contents is left to the screen that owns the binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralEditProfileBinding extends BaseBinding {
    public final EditText etName;
    public final EditText etDescription;
    public final Button btnSave;
    public FragmentExhibitorCentralEditProfileBinding(DataBindingComponent c, View v) {
        super(c, v);
        etName = v.findViewById(R.id.etName);
        etDescription = v.findViewById(R.id.etDescription);
        btnSave = v.findViewById(R.id.btnSave);
    }
}
