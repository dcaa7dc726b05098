/*
 * Resolves the survey name and status text views from the root view during construction; both
 * fields are final, so they cannot be repointed after lookup.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemSurveyListBinding extends BaseBinding {
    public final TextView tvSurveyName;
    public final TextView tvSurveyStatus;

    public ItemSurveyListBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvSurveyName = v.findViewById(R.id.tvSurveyName);
        tvSurveyStatus = v.findViewById(R.id.tvSurveyStatus);
    }
}
