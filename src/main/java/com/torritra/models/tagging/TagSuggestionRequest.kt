/*
 * Tag suggestion query holding the typed input.
 */
package com.torritra.models.tagging

class TagSuggestionRequest(var input: String? = null)
