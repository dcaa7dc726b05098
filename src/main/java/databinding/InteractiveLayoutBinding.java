/*
 * Hands the component and root View to BaseBinding and binds no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class InteractiveLayoutBinding extends BaseBinding {
    public InteractiveLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
