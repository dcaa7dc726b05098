/*
 * Passes the data-binding component and root View to BaseBinding; this binding looks up no child
 * views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentProfileSectionSearchBinding extends BaseBinding {
    public FragmentProfileSectionSearchBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
