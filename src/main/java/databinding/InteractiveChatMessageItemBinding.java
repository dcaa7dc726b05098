/*
 * Forwards the component and root View to BaseBinding and looks up no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class InteractiveChatMessageItemBinding extends BaseBinding {
    public InteractiveChatMessageItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
