package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSurveyListBinding extends BaseBinding {
    public ItemSurveyListBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
