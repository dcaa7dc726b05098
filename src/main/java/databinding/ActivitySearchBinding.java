/*
 * Gathers the views of a search screen: a search box held in an included layout, radio groups that
 * choose between all results and two lists, and the result containers and recycler views. The
 * constructor looks each view up once by id. The search box's own views are found through the
 * nested Search holder, which searches only inside the included layout's root.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class ActivitySearchBinding extends BaseBinding {
    public final Search layoutSearch;
    public final RadioGroup radioGrpSelection;
    public final RadioGroup radioGrpLists;
    public final RadioButton radioAll;
    public final RadioButton radioFirstList;
    public final RadioButton radioSecondList;
    public final NestedScrollView nestedScrollView;
    public final TextView tvResultTitle;
    public final LinearLayout layoutFirstList;
    public final LinearLayout layoutSecondList;
    public final RecyclerView rvFirstList;
    public final RecyclerView rvSecondList;
    public final RecyclerView rvCategoryList;
    public final LinearLayout noResultsLayout;
    public final LinearLayout categoryResultsLayout;
    public final LinearLayout allResultsLayout;

    public ActivitySearchBinding(DataBindingComponent c, View v) {
        super(c, v);
        // The included layout must exist under this id; if findViewById returns null, Search's
        // constructor dereferences it and throws NullPointerException.
        layoutSearch = new Search(v.findViewById(R.id.layoutSearch));
        radioGrpSelection = v.findViewById(R.id.radioGrpSelection);
        radioGrpLists = v.findViewById(R.id.radioGrpLists);
        radioAll = v.findViewById(R.id.radioAll);
        radioFirstList = v.findViewById(R.id.radioFirstList);
        radioSecondList = v.findViewById(R.id.radioSecondList);
        nestedScrollView = v.findViewById(R.id.nestedScrollView);
        tvResultTitle = v.findViewById(R.id.tvResultTitle);
        layoutFirstList = v.findViewById(R.id.layoutFirstList);
        layoutSecondList = v.findViewById(R.id.layoutSecondList);
        rvFirstList = v.findViewById(R.id.rvFirstList);
        rvSecondList = v.findViewById(R.id.rvSecondList);
        rvCategoryList = v.findViewById(R.id.rvCategoryList);
        noResultsLayout = v.findViewById(R.id.noResultsLayout);
        categoryResultsLayout = v.findViewById(R.id.categoryResultsLayout);
        allResultsLayout = v.findViewById(R.id.allResultsLayout);
    }

    /**
     * Mirrors an included search bar; ids are resolved inside its root only, so a matching id
     * elsewhere in the screen cannot be picked up instead.
     */
    public static class Search {
        public final EditText etSearch;
        /**
         * Typed as plain View, so any widget class under this id is accepted without a cast
         * failure.
         */
        public final View ivSearch;

        Search(View v) {
            etSearch = v.findViewById(R.id.etSearch);
            ivSearch = v.findViewById(R.id.ivSearch);
        }
    }
}
