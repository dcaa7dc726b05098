package com.torritra.models.survey

class Answer(
    var location: String? = null
)
