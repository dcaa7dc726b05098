/*
 * Runs the base constructor on the view and nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuizContestFinishBinding extends BaseBinding {
    public QuizContestFinishBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
