package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Button;

import com.torritra.smartpack.R;

public class FragmentMyScheduleSessionBinding extends BaseBinding {
    public final Button btnFilter;
    public FragmentMyScheduleSessionBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnFilter = v.findViewById(R.id.btnFilter);
    }
}
