/*
 * Looks up the views of a question-and-answer block by id at construction: an answer text field,
 * edit and submit labels, and the input, submit and result containers. Callers switch between
 * these containers through the fields. Each field is null when the view has no child with that id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class MainstageQnaBinding extends BaseBinding {
    public final TextView txtEdit;
    public final TextView txtSubmit;
    public final LinearLayout layoutSubmit;
    public final LinearLayout layoutResult;
    public final EditText edtAnswer;
    public final LinearLayout layoutInput;
    public MainstageQnaBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtEdit = v.findViewById(R.id.txtEdit);
        txtSubmit = v.findViewById(R.id.txtSubmit);
        layoutSubmit = v.findViewById(R.id.layoutSubmit);
        layoutResult = v.findViewById(R.id.layoutResult);
        edtAnswer = v.findViewById(R.id.edtAnswer);
        layoutInput = v.findViewById(R.id.layoutInput);
    }
}
