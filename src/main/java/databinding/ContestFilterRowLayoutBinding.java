/*
 * Binds a filter row by caching its type TextView, found by id once when the row's binding is
 * created.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestFilterRowLayoutBinding extends BaseBinding {
    public final TextView tvType;

    public ContestFilterRowLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvType = v.findViewById(R.id.tvType);
    }
}
