/*
 * Exhibitor analytics counts: visits, bookmarks, downloads, active users, questions, a Double
 * rating and rating count.
 */
package com.torritra.models.exhibitorcentral

class ExhibitorAnalyticsResponse(
    var visits: Int? = null,
    var bookmarks: Int? = null,
    var downloads: Int? = null,
    var activeUsers: Int? = null,
    var questions: Int? = null,
    var rating: Double? = null,
    var ratingCount: Int? = null
)
