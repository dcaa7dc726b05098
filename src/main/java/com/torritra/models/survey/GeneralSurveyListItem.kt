package com.torritra.models.survey

class GeneralSurveyListItem
