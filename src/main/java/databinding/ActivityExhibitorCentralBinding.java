/*
 * Wraps a layout whose one exposed view, a frame named fragmentContainer, is found by id at
 * construction and held as a final field.
 */
package databinding;

import android.view.View;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityExhibitorCentralBinding extends BaseBinding {
    public final FrameLayout fragmentContainer;
    public ActivityExhibitorCentralBinding(DataBindingComponent c, View v) {
        super(c, v);
        fragmentContainer = v.findViewById(R.id.fragmentContainer);
    }
}
