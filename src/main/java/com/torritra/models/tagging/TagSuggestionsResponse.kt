package com.torritra.models.tagging

class TagSuggestionsResponse
