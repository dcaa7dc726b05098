/*
 * Holds the gallery and camera option labels of a file picker sheet, each found by id in the root
 * view; the order of the two lookups has no effect.
 */
package databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentFilePickerOptionsBottomSheetBinding extends BaseBinding {
    public final TextView txtGallery;
    public final TextView txtCamera;
    public FragmentFilePickerOptionsBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtCamera = v.findViewById(R.id.txtCamera);
        txtGallery = v.findViewById(R.id.txtGallery);
    }
}
