package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CalendarOffsetUtils extends BaseBinding {
    public CalendarOffsetUtils(DataBindingComponent c, View v) {
        super(c, v);
    }
}
