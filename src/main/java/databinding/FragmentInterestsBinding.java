/*
 * Binds an interests screen: a save button, a search field, an interests list and an empty-screen
 * area, plus an included empty-screen binding; several views are also published under second
 * names.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.smartpack.R;

public class FragmentInterestsBinding extends BaseBinding {
    public final ProgressButton btnSaveProfile;
    public final LayoutEmptyScreenBinding emptyScreen;
    public final RecyclerView recycler;
    public final RelativeLayout relEmptyScreen;
    public final EditText search;
    public final ProgressButton btnSave;
    public final RecyclerView rvInterests;
    public final View contentContainer;

    public FragmentInterestsBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnSaveProfile = v.findViewById(R.id.btnSaveProfile);
        emptyScreen = (LayoutEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_empty_screen);
        recycler = v.findViewById(R.id.recycler);
        relEmptyScreen = v.findViewById(R.id.relEmptyScreen);
        search = v.findViewById(R.id.search);
        // btnSave and rvInterests reuse the objects found above, and contentContainer is the root
        // view itself rather than a looked-up child, so changes made through the aliases land on
        // those same views.
        btnSave = btnSaveProfile;
        rvInterests = recycler;
        contentContainer = v;
    }
}
