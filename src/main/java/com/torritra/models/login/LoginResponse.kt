/*
 * Logged-in user: id, access token, name, designation, role, organisation, country, profile
 * pictures, and whether the account is logged in on more than one device.
 */
package com.torritra.models.login

import com.torritra.models.onboarding.ProfilePictures

class LoginResponse(
    var id: String? = null,
    var accessToken: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var userRole: String? = null,
    var organisationName: String? = null,
    var country: String? = null,
    var multipleDeviceLoggedIn: Boolean? = null,
    var profilePictures: ProfilePictures? = null
)
