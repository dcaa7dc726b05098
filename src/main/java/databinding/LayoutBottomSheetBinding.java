package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

/** The people profile sheet's bookmark and save controls, as the sheet's handlers name them. */
public abstract class LayoutBottomSheetBinding extends BaseBinding {
    public final ImageView bookmarkIcon;
    public final Button saveButton;

    protected LayoutBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        bookmarkIcon = v.findViewById(R.id.bookmarkIcon);
        saveButton = v.findViewById(R.id.saveButton);
    }
}
