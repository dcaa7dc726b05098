/*
 * Binds a contests list layout by caching its one RecyclerView, rvResponses, which is found by id
 * at construction.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class CategoryContestsListBinding extends BaseBinding {
    public final RecyclerView rvResponses;
    public CategoryContestsListBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvResponses = v.findViewById(R.id.rvResponses);
    }
}
