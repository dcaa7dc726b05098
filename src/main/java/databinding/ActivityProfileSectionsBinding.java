package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityProfileSectionsBinding extends BaseBinding {
    public ActivityProfileSectionsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
