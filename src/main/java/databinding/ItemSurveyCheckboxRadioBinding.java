package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSurveyCheckboxRadioBinding extends BaseBinding {
    public ItemSurveyCheckboxRadioBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
