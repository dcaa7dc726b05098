/*
 * Binds a searchable bottom sheet: title, notch, close button, search field, a shimmer-capable
 * list, and an empty-state area with its own nested binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class LayoutPhoneCodeBottomSheetBinding extends BaseBinding {
    public final TextView tvTitle;
    public final RelativeLayout relNotch;
    /**
     * scrim is kept as a plain View, so any view class under that id is accepted.
     */
    public final View scrim;
    public final Button btnClose;
    public final EditText edtTxtSearch;
    public final RelativeLayout relEmptyScreen;
    public final LayoutSearchEmptyScreenBinding emptyScreen;
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView rvOptions;

    public LayoutPhoneCodeBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvTitle = v.findViewById(R.id.tvTitle);
        relNotch = v.findViewById(R.id.relNotch);
        scrim = v.findViewById(R.id.scrim);
        btnClose = v.findViewById(R.id.btnClose);
        edtTxtSearch = v.findViewById(R.id.edtTxtSearch);
        relEmptyScreen = v.findViewById(R.id.relEmptyScreen);
        // The empty-state binding comes from bind with layout_search_empty_screen. The cast throws
        // ClassCastException if bind returns any other binding type for that view.
        emptyScreen = (LayoutSearchEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_search_empty_screen);
        rvOptions = v.findViewById(R.id.rvOptions);
    }
}
