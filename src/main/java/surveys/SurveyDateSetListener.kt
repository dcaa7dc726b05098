package surveys

import app.ui3.DatePickerHelper
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/** Shows the picked date ("yyyy-MM-dd", the form the survey reads back) and stores it as the answer. */
class SurveyDateSetListener(
    private val activity: SurveyQuestionActivity,
    private val question: SurveyQuestionsListItem
) : DatePickerHelper.OnDateSetListener {
    override fun onDateSet(day: Int, month: Int, year: Int) {
        val date = String.format("%d-%02d-%02d", year, month + 1, day)
        activity.binding().edtDate.setText(date)
        question.answerDetails = (question.answerDetails ?: AnswerDetails()).apply { answer = date }
    }
}
