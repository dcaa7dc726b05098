package com.torritra.models.survey

class SurveyQuestionsListItem(
    var options: ArrayList<String>? = null,
    var answerDetails: AnswerDetails? = null,
    var error: Boolean? = null
)
