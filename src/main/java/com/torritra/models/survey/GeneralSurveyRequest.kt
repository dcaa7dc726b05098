/*
 * Survey list query: page, page size and survey type.
 */
package com.torritra.models.survey

class GeneralSurveyRequest(
    var currentPage: Int? = null,
    var limit: Int? = null,
    var surveyType: String? = null
)
