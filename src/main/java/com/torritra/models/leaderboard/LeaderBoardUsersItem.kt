/*
 * Leaderboard row: user id, activity level and user profile.
 */
package com.torritra.models.leaderboard

class LeaderBoardUsersItem(
    var userId: String? = null,
    var activityLevel: String? = null,
    var user: LeaderBoardUser? = null
)
