/*
 * Looks up the single date text view by id under the root view and keeps it in a final field.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class LayoutMeetingDateWithDayBinding extends BaseBinding {
    public final TextView txtDate;
    public LayoutMeetingDateWithDayBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtDate = v.findViewById(R.id.txtDate);
    }
}
