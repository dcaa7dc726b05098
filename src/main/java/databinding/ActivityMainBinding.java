package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class ActivityMainBinding extends BaseBinding {
    public final TextView txtEventName;
    public final TextView txtEventDate;
    public final ImageView ivGeneralSurvey;
    public final TextView tvGeneralSurvey;
    public final LinearLayout llGeneralSurvey;
    public final ImageView ivEventLogo;
    public final ImageView ivTorritraLogo;
    public final View brandingLabel;
    public final ImageView ivNavigationAction;
    public final TextView tvEventLive;
    public final RecyclerView rvTabs;

    public ActivityMainBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtEventName = v.findViewById(R.id.txtEventName);
        txtEventDate = v.findViewById(R.id.txtEventDate);
        ivGeneralSurvey = v.findViewById(R.id.ivGeneralSurvey);
        tvGeneralSurvey = v.findViewById(R.id.tvGeneralSurvey);
        llGeneralSurvey = v.findViewById(R.id.llGeneralSurvey);
        ivEventLogo = v.findViewById(R.id.ivEventLogo);
        ivTorritraLogo = v.findViewById(R.id.ivTorritraLogo);
        brandingLabel = v.findViewById(R.id.brandingLabel);
        ivNavigationAction = v.findViewById(R.id.ivNavigationAction);
        tvEventLive = v.findViewById(R.id.tvEventLive);
        rvTabs = v.findViewById(R.id.rvTabs);
    }
}
