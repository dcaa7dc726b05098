/*
 * Caches a row's container LinearLayout and room-name TextView, found by id under the row root.
 * Each is null when its id is missing.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutRoomSingleItemBinding extends BaseBinding {
    public final LinearLayout layoutRoom;
    public final android.widget.TextView tvRoomName;

    public LayoutRoomSingleItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutRoom = v.findViewById(R.id.layoutRoom);
        tvRoomName = v.findViewById(R.id.tvRoomName);
    }
}
