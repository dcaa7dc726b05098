package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentPersonalInfoBinding extends BaseBinding {
    public final ImageView btnAddField;
    public final LinearLayout layoutFields;
    public FragmentPersonalInfoBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnAddField = v.findViewById(R.id.btnAddField);
        layoutFields = v.findViewById(R.id.layoutFields);
    }
}
