/*
 * Exposes one option label, looked up by id once at construction, for a single option row.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class QuizOptionRowItemBinding extends BaseBinding {
    public final TextView txtOption;
    public QuizOptionRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtOption = v.findViewById(R.id.txtOption);
    }
}
