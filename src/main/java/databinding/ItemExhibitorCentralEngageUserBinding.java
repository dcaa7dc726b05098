/*
 * Gives the component and root View to BaseBinding and looks up no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralEngageUserBinding extends BaseBinding {
    public ItemExhibitorCentralEngageUserBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
