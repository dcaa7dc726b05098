/*
 * People-list query: language, page, limit, sort, search input and filter or sidebar ids, all
 * nullable.
 */
package com.torritra.models.people

class FilterRequest(
    var language: Int? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var sort: Int? = null,
    var input: String? = null,
    var filterId: String? = null,
    var sidebarId: String? = null
)
