package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentNotesBinding extends BaseBinding {
    public FragmentNotesBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
