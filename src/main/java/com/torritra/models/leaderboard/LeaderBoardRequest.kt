/*
 * Leaderboard page request: topUsers option, current page and limit.
 */
package com.torritra.models.leaderboard

class LeaderBoardRequest(
    var topUsers: String? = null,
    var currentPage: Int? = null,
    var limit: Int? = null
)
