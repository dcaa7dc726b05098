/*
 * A page of surveys in an ArrayList plus the total page count.
 */
package com.torritra.models.survey

class GeneralSurveyResponse(
    var totalPages: Int? = null,
    var list: ArrayList<GeneralSurveyListItem>? = null
)
