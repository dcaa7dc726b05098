package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralBroucherBinding extends BaseBinding {
    public final android.widget.Button uploadButton;
    public FragmentExhibitorCentralBroucherBinding(DataBindingComponent c, View v) {
        super(c, v);
        uploadButton = v.findViewById(R.id.uploadButton);
    }
}
