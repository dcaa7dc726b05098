/*
 * Leaderboard user profile: id, first and last name, designation, organisation name and profile
 * pictures.
 */
package com.torritra.models.leaderboard

import com.torritra.models.onboarding.ProfilePictures

class LeaderBoardUser(
    var userId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var profilePictures: ProfilePictures? = null
)
