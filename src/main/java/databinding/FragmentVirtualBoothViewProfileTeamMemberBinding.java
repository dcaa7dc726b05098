package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentVirtualBoothViewProfileTeamMemberBinding extends BaseBinding {
    public FragmentVirtualBoothViewProfileTeamMemberBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
