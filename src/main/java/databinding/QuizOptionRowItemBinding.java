package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuizOptionRowItemBinding extends BaseBinding {
    public QuizOptionRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
