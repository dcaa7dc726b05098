/*
 * Resolves a product form with title, description, link and button-label inputs plus a submit
 * button, each found once by id. Callers read the EditText contents on submit; no code here
 * validates or stores the input.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralAddProductBinding extends BaseBinding {
    public final EditText etTitle;
    public final EditText etDescription;
    public final EditText etLink;
    public final EditText etButtonLabel;
    public final Button btnSubmit;

    public FragmentExhibitorCentralAddProductBinding(DataBindingComponent c, View v) {
        super(c, v);
        etTitle = v.findViewById(R.id.etTitle);
        etDescription = v.findViewById(R.id.etDescription);
        etLink = v.findViewById(R.id.etLink);
        etButtonLabel = v.findViewById(R.id.etButtonLabel);
        btnSubmit = v.findViewById(R.id.btnSubmit);
    }
}
