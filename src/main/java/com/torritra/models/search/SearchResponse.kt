/*
 * A search page with totalPages, totalCount and results; each SearchItem gives a hit's context,
 * id, subContext and name.
 */
package com.torritra.models.search

class SearchResponse(var totalPages: Int? = null, var totalCount: Int? = null, var results: List<SearchItem>? = null)

class SearchItem(var context: String? = null, var contextId: String? = null, var name: String? = null, var subContext: String? = null)
