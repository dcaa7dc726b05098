/*
 * Bookmark list query: module type plus page size and page number.
 */
package com.torritra.models.profile

class BookmarkListRequest(var moduleType: String? = null, var limit: Int? = null, var page: Int? = null)
