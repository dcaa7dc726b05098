package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentFilterBinding extends BaseBinding {
    public final RelativeLayout relNotch;

    public FragmentFilterBinding(DataBindingComponent c, View v) {
        super(c, v);
        relNotch = v.findViewById(R.id.relNotch);
    }
}
