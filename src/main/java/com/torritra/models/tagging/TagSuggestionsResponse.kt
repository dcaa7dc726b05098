/*
 * Suggested tags, each with a name, context, context id and sub-context.
 */
package com.torritra.models.tagging

class TagSuggestionsResponse(var list: List<TagSuggestion>? = null) {
    class TagSuggestion(var name: String? = null, var context: String? = null, var contextId: String? = null, var subContext: String? = null)
}
