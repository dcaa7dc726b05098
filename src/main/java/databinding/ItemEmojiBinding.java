/*
 * Gives the component and root View to BaseBinding and binds nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemEmojiBinding extends BaseBinding {
    public ItemEmojiBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
