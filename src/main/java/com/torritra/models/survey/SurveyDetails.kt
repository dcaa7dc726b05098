/*
 * Survey header holding only its name.
 */
package com.torritra.models.survey

class SurveyDetails(
    var surveyName: String? = null
)
