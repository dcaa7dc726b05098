/*
 * Resolves an upload button, a CompoundButton toggle and a RecyclerView of files. switchHidden is
 * typed as CompoundButton, so any switch or checkbox subclass in the layout fits the field.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralBroucherBinding extends BaseBinding {
    public final android.widget.Button uploadButton;
    public final android.widget.CompoundButton switchHidden;
    public final androidx.recyclerview.widget.RecyclerView rvFiles;
    public FragmentExhibitorCentralBroucherBinding(DataBindingComponent c, View v) {
        super(c, v);
        uploadButton = v.findViewById(R.id.uploadButton);
        switchHidden = v.findViewById(R.id.switchHidden);
        rvFiles = v.findViewById(R.id.rvFiles);
    }
}
