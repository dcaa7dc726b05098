/*
 * Caches the views of a survey question screen: the back arrow, title, a shimmer-capable questions
 * list, a date field, next and submit buttons and an answer container. Each view is found by id
 * once in the constructor after the base class tags the root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;

public class ActivitySurveyQuestionBinding extends BaseBinding {
    public final ImageView ivBack;
    public final ProgressBar progressBar;
    public final EditText edtDate;
    public final ShimmerRecyclerView questionsRecyclerView;
    public final TextView surveyTitle;
    public final Button nextButton;
    public final Button submitButton;
    public final LinearLayout answerLayout;
    /**
     * A custom view from the surveyform package, named by its full path because it is not
     * imported.
     */
    public final surveyform.OptionsView optionsView;

    public ActivitySurveyQuestionBinding(DataBindingComponent c, View v) {
        super(c, v);
        ivBack = v.findViewById(R.id.ivBack);
        progressBar = v.findViewById(R.id.progressBar);
        edtDate = v.findViewById(R.id.edtDate);
        questionsRecyclerView = v.findViewById(R.id.questionsRecyclerView);
        surveyTitle = v.findViewById(R.id.surveyTitle);
        nextButton = v.findViewById(R.id.nextButton);
        submitButton = v.findViewById(R.id.submitButton);
        answerLayout = v.findViewById(R.id.answerLayout);
        // A different view class under this id makes this cast throw ClassCastException.
        optionsView = v.findViewById(R.id.optionsView);
    }
}
