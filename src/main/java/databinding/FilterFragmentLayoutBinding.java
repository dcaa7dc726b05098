package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FilterFragmentLayoutBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public FilterFragmentLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        recyclerView = v.findViewById(R.id.recyclerView);
    }
}
