/*
 * Binds a chat input layout but caches no child view; callers use the root directly.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ChatEditTextLayoutBinding extends BaseBinding {
    public ChatEditTextLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
