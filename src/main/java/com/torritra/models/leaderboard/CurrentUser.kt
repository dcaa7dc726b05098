/*
 * Current user's leaderboard profile, with rank and score kept as strings.
 */
package com.torritra.models.leaderboard

class CurrentUser(
    var user: LeaderBoardUser? = null,
    var currentUserRank: String? = null,
    var currentUserScore: String? = null
)
