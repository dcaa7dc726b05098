package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSurveyQuestionBinding extends BaseBinding {
    public ItemSurveyQuestionBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
