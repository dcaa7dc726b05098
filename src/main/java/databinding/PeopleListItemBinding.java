package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class PeopleListItemBinding extends BaseBinding {
    public final ImageView bookmarkIcon;

    public PeopleListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        bookmarkIcon = v.findViewById(R.id.bookmarkIcon);
    }
}
