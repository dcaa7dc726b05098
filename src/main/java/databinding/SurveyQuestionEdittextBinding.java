/*
 * Forwards the view to the base constructor and keeps no children.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SurveyQuestionEdittextBinding extends BaseBinding {
    public SurveyQuestionEdittextBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
