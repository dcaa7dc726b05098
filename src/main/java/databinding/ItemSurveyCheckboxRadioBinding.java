/*
 * Exposes the one RadioButton found by id under the root view; it stays null if the inflated
 * layout lacks that id.
 */
package databinding;

import android.view.View;
import com.torritra.smartpack.R;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

public class ItemSurveyCheckboxRadioBinding extends BaseBinding {
    public final RadioButton radioOption;
    public ItemSurveyCheckboxRadioBinding(DataBindingComponent c, View v) {
        super(c, v);
        radioOption = v.findViewById(R.id.radioOption);
    }
}
