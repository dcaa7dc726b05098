/*
 * Gives the component and root View to BaseBinding and binds no child views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMyScheduleMeetingDateBinding extends BaseBinding {
    public ItemMyScheduleMeetingDateBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
