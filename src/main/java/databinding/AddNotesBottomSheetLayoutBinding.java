/*
 * Binds a notes bottom sheet layout without caching any child view; callers work from the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class AddNotesBottomSheetLayoutBinding extends BaseBinding {
    public AddNotesBottomSheetLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
