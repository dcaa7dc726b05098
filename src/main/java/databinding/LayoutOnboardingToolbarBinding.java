/*
 * Exposes the toolbar's back button, an ImageView found by id under the root view and set once in
 * the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutOnboardingToolbarBinding extends BaseBinding {
    public final ImageView backButton;

    public LayoutOnboardingToolbarBinding(DataBindingComponent c, View v) {
        super(c, v);
        backButton = v.findViewById(R.id.backButton);
    }
}
