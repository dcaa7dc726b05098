/*
 * Pairs an activity name with its point value.
 */
package com.torritra.models.leaderboard

class LeaderBoardPointsResponse(var activity: String? = null, var points: Int? = null)
