/*
 * Passes the component and root View to BaseBinding; this binding resolves no child views of its
 * own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemExhibitorCentralAnalyticsBinding extends BaseBinding {
    public ItemExhibitorCentralAnalyticsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
