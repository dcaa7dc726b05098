/*
 * Has no fields; constructing it only runs the base constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuizWinnersItemBinding extends BaseBinding {
    public QuizWinnersItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
