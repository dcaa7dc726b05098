package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FilesAndDocumentPopupLayoutBinding extends BaseBinding {
    public FilesAndDocumentPopupLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
