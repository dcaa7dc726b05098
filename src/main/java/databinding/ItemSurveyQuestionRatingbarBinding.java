/*
 * Passes the component and root view to BaseBinding and looks up no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSurveyQuestionRatingbarBinding extends BaseBinding {
    public ItemSurveyQuestionRatingbarBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
