/*
 * Hands the component and root View to BaseBinding without child lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemCountryLayoutBinding extends BaseBinding {
    public ItemCountryLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
