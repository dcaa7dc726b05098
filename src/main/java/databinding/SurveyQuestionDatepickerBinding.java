/*
 * Wraps the view through the base constructor alone, with no lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SurveyQuestionDatepickerBinding extends BaseBinding {
    public SurveyQuestionDatepickerBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
