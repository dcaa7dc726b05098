/*
 * Declares no child views; it only forwards the view to the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuizContestLayoutBinding extends BaseBinding {
    public QuizContestLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
