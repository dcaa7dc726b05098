/*
 * Passes the component and root View straight to BaseBinding, with no child view lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class IntroductionImageThumbLayoutBinding extends BaseBinding {
    public IntroductionImageThumbLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
