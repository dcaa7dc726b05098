/*
 * Gathers a survey question row's views: the question text, an options list, an upload area with a
 * file name and remove icon, and a nested binding for the dropdown.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class ItemSurveyQuestionBinding extends BaseBinding {
    public final TextView txtQuestion;
    public final RecyclerView rvOptions;
    public final SurveyQuestionDropdownBinding dropdown;
    public final LinearLayout linUploadLayout, linFileName;
    public final TextView txtFileName;
    public final ImageView imgRemove;
    public ItemSurveyQuestionBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtQuestion = v.findViewById(R.id.txtQuestion);
        rvOptions = v.findViewById(R.id.rvOptions);
        // The dropdown gets its own binding by passing its include root and layout id to the
        // inherited bind; the cast throws ClassCastException if another binding type comes back.
        dropdown = (SurveyQuestionDropdownBinding) bind(c, v.findViewById(R.id.dropdown), R.layout.survey_question_dropdown);
        linUploadLayout = v.findViewById(R.id.linUploadLayout);
        linFileName = v.findViewById(R.id.linFileName);
        txtFileName = v.findViewById(R.id.txtFileName);
        imgRemove = v.findViewById(R.id.imgRemove);
    }
}
