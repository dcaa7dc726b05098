/*
 * Holds typed references to the category and website text fields and the save button of an
 * exhibitor information screen, each looked up once by id from the given root view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralInformationBinding extends BaseBinding {
    public final EditText etCategory;
    public final EditText etWebsite;
    public final Button btnSave;
    public FragmentExhibitorCentralInformationBinding(DataBindingComponent c, View v) {
        super(c, v);
        etCategory = v.findViewById(R.id.etCategory);
        etWebsite = v.findViewById(R.id.etWebsite);
        btnSave = v.findViewById(R.id.btnSave);
    }
}
