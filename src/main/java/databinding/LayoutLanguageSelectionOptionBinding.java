/*
 * Resolves an option text view and a layoutCalendar container under the root view; both are set
 * once in the constructor and stay null if their ids are absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutLanguageSelectionOptionBinding extends BaseBinding {
    public final TextView txtOption;
    public final LinearLayout layoutCalendar;
    public LayoutLanguageSelectionOptionBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtOption = v.findViewById(R.id.txtOption);
        layoutCalendar = v.findViewById(R.id.layoutCalendar);
    }
}
