/*
 * Forwards the view to the base constructor only, exposing no child views here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VirtualBoothProductDetailBottomLayoutBinding extends BaseBinding {
    public VirtualBoothProductDetailBottomLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
