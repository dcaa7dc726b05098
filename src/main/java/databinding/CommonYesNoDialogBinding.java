package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CommonYesNoDialogBinding extends BaseBinding {
    public CommonYesNoDialogBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
