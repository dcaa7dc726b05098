/*
 * A survey's questions in an ArrayList plus its SurveyDetails.
 */
package com.torritra.models.survey

class SurveyQuestionResponse(
    var list: ArrayList<SurveyQuestionsListItem>? = null,
    var surveyDetails: SurveyDetails? = null
)
