package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentFilesAndDocumentsBinding extends BaseBinding {
    public FragmentFilesAndDocumentsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
