/*
 * Has no fields; construction only runs the base constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SplashActivityBinding extends BaseBinding {
    public SplashActivityBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
