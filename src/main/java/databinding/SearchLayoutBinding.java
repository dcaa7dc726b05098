/*
 * Binds a search bar: a text input and a clear icon, both looked up by id. A third field,
 * etSearch, is a second name for the same input.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.EditText;
import android.widget.ImageView;

import com.torritra.smartpack.R;

public class SearchLayoutBinding extends BaseBinding {
    public final EditText searchInput;
    public final ImageView clearSearch;
    public final EditText etSearch;
    public SearchLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        searchInput = v.findViewById(R.id.searchInput);
        clearSearch = v.findViewById(R.id.clearSearch);
        // etSearch refers to the same object as searchInput, so text, listeners or hints set
        // through either field affect the one input.
        etSearch = searchInput;
    }
}
