/*
 * Holds a CheckBox and a RecyclerView from a filter screen, both found by id at construction. The
 * field isChecked refers to a view, not a boolean state.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FilterFragmentLayoutBinding extends BaseBinding {
    public final CheckBox isChecked;
    public final RecyclerView recyclerView;
    public FilterFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        isChecked = v.findViewById(R.id.isChecked);
        recyclerView = v.findViewById(R.id.recyclerView);
    }
}
