package surveyform

import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveyQuestionsListItem
import databinding.SurveyQuestionDropdownBinding

/** Shows the option picked for a dropdown question and stores it as the answer. */
class OptionSelectedListener(
    private val layout: SurveyQuestionDropdownBinding,
    private val handler: OptionSelectHandler,
    private val question: SurveyQuestionsListItem
) {
    fun onOptionSelected(option: String) {
        layout.txtOption.text = option
        question.answerDetails = (question.answerDetails ?: AnswerDetails()).apply { answer = option }
        question.error = false
    }
}
