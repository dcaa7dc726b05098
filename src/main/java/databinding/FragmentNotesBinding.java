package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.EditText;

import com.torritra.smartpack.R;

public class FragmentNotesBinding extends BaseBinding {
    public final EditText endDateField;
    public FragmentNotesBinding(DataBindingComponent c, View v) {
        super(c, v);
        endDateField = v.findViewById(R.id.endDateField);
    }
}
