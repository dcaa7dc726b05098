/*
 * Holds one option label, looked up by id once in the constructor, for a dropdown question row.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class SurveyQuestionDropdownBinding extends BaseBinding {
    public final TextView txtOption;

    public SurveyQuestionDropdownBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtOption = v.findViewById(R.id.txtOption);
    }
}
