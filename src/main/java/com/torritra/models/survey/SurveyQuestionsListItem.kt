/*
 * One survey question with its type, options, saved answer and error flag, plus screen state.
 * errorView is transient, so serializers that skip transient fields leave it out. saveSurvey is a
 * plain field that setSaveSurvey sets.
 */
package com.torritra.models.survey

import android.view.View

class SurveyQuestionsListItem(
    var id: String? = null,
    var question: String? = null,
    var type: String? = null,
    var options: ArrayList<String>? = null,
    var answerDetails: AnswerDetails? = null,
    var error: Boolean? = null
) {
    @Transient
    var errorView: View? = null
    @JvmField var saveSurvey = false

    fun setSaveSurvey(save: Boolean) { saveSurvey = save }
}
