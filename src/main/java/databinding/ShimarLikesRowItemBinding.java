/*
 * Keeps no view fields of its own; only the base constructor runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShimarLikesRowItemBinding extends BaseBinding {
    public ShimarLikesRowItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
