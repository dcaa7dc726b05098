package listeners

import android.content.Intent
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/** Opens a tapped survey; its answers come back to the list as the row's new response type. */
class GeneralSurveyAction(private val activity: GeneralSurveyActivity) {
    fun onSurveyClick(position: Int, item: GeneralSurveyListItem) {
        activity.selectedPosition = position
        activity.startActivityForResult(
            Intent(activity, SurveyQuestionActivity::class.java)
                .putExtra("surveyId", item.surveyId ?: 0)
                .putExtra("isEditable", item.responseType != "COMPLETED"),
            activity.surveyRequestCode
        )
    }
}
