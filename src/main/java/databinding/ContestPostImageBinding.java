/*
 * Resolves no child views by id; the component and the root view go straight to BaseBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestPostImageBinding extends BaseBinding {
    public ContestPostImageBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
