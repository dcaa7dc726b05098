package databinding;

import android.view.View;
import android.widget.Button;

import com.torritra.smartpack.R;

/** A booth card's views: its action button. */
public class LayoutBoothBinding extends BaseBinding {
    public final Button actionButton;

    public LayoutBoothBinding(View v) {
        super(null, v);
        actionButton = v.findViewById(R.id.actionButton);
    }
}
