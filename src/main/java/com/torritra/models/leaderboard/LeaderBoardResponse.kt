/*
 * Leaderboard page: users (entries may be null), current user, total pages.
 */
package com.torritra.models.leaderboard

class LeaderBoardResponse(
    var leaderBoardUsers: ArrayList<LeaderBoardUsersItem?>? = null,
    var currentUser: CurrentUser? = null,
    val totalPages: Int? = null
)
