/*
 * Answers for one survey, as a map from nullable keys to values of any type.
 */
package com.torritra.models.survey

class SurveyAnswerRequest(
    var surveyId: Int? = null,
    var answers: Map<String?, Any?>? = null
)
