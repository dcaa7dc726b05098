package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class ActivitySurveyQuestionBinding extends BaseBinding {
    public final ShimmerRecyclerView questionsRecyclerView;
    public final TextView surveyTitle;
    public final Button nextButton;
    public final Button submitButton;
    public final LinearLayout answerLayout;

    public ActivitySurveyQuestionBinding(DataBindingComponent c, View v) {
        super(c, v);
        questionsRecyclerView = v.findViewById(R.id.questionsRecyclerView);
        surveyTitle = v.findViewById(R.id.surveyTitle);
        nextButton = v.findViewById(R.id.nextButton);
        submitButton = v.findViewById(R.id.submitButton);
        answerLayout = v.findViewById(R.id.answerLayout);
    }
}
