package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CommonNoEntityFoundDialogBinding extends BaseBinding {
    public CommonNoEntityFoundDialogBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
