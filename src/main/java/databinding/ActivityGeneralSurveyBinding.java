/*
 * Looks up the survey screen's views once by id: a shimmer list, a progress view, a refresh
 * wrapper and a back icon.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class ActivityGeneralSurveyBinding extends BaseBinding {
    public final ShimmerRecyclerView rvSurveys;
    public final View progressLoader;
    public final RecyclerView recSurvey;
    public final SwipeRefreshLayout refresh;
    public final ImageView ivBack;

    public ActivityGeneralSurveyBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvSurveys = v.findViewById(R.id.rvSurveys);
        progressLoader = v.findViewById(R.id.progressLoader);
        // recSurvey is the same object as rvSurveys, so an adapter set through either name goes to
        // one list.
        recSurvey = rvSurveys;
        refresh = v.findViewById(R.id.refresh);
        ivBack = v.findViewById(R.id.ivBack);
    }
}
