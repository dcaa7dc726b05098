package surveyform

import androidx.fragment.app.FragmentActivity
import com.torritra.models.survey.SurveyQuestionsListItem
import common.ActionClickListener
import databinding.SurveyQuestionDropdownBinding

/** A dropdown survey question: the field shows the answer and a tap opens the option picker. */
class OptionSelectHandler(val activity: FragmentActivity) {
    fun bind(layout: SurveyQuestionDropdownBinding, question: SurveyQuestionsListItem) {
        layout.txtOption.text = question.answerDetails?.answer?.toString().orEmpty()
        layout.txtOption.setOnClickListener(ActionClickListener(layout, this, question))
    }
}
