/*
 * Binds a video call layout that exposes no child views; callers reach its content through the
 * root held by the base class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityVideoCallBinding extends BaseBinding {
    public ActivityVideoCallBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
