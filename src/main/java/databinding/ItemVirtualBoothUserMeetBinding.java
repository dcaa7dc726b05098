/*
 * Looks up a profile Button and an AppCompat bookmark icon under the root view; the field types
 * must match the layout's widgets, or the assignment throws ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemVirtualBoothUserMeetBinding extends BaseBinding {
    public final Button profileButton;
    public final AppCompatImageView bookmarkIcon;

    public ItemVirtualBoothUserMeetBinding(DataBindingComponent c, View v) {
        super(c, v);
        profileButton = v.findViewById(R.id.profileButton);
        bookmarkIcon = v.findViewById(R.id.bookmarkIcon);
    }
}
