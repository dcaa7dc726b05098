/*
 * One listed survey: numeric id, name and response type.
 */
package com.torritra.models.survey

class GeneralSurveyListItem(
    var surveyId: Int? = null,
    var surveyName: String? = null,
    var responseType: String? = null
)
