package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentAskQuestionStatusBinding extends BaseBinding {
    public FragmentAskQuestionStatusBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
