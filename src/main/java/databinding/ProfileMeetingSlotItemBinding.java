/*
 * Holds the container and the text view of one meeting slot row, both looked up by id in the
 * passed view during construction.
 */
package databinding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;

public class ProfileMeetingSlotItemBinding extends BaseBinding {
    public final LinearLayout layoutSlot;
    public final android.widget.TextView txtSlot;
    public ProfileMeetingSlotItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutSlot = v.findViewById(R.id.layoutSlot);
        txtSlot = v.findViewById(R.id.txtSlot);
    }
}
