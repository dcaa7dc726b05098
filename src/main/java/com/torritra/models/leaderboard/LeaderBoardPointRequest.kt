/*
 * Leaderboard point request with no fields of its own.
 */
package com.torritra.models.leaderboard

class LeaderBoardPointRequest
