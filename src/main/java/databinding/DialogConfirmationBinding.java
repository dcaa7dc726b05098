package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class DialogConfirmationBinding extends BaseBinding {
    public DialogConfirmationBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
