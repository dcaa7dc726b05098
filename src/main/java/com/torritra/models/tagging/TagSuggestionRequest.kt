package com.torritra.models.tagging

class TagSuggestionRequest
