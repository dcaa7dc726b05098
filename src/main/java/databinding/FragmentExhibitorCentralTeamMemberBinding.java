package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralTeamMemberBinding extends BaseBinding {
    public FragmentExhibitorCentralTeamMemberBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
