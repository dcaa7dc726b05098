/*
 * Snapshot of the signed-in user: event id, access token, login flag, name, title, picture
 * strings, organisation, country and loggedInUserMongoId.
 */
package com.torritra.models.user

class LoggedInUserDetails(
    var eventId: Int? = null,
    var accessToken: String? = null,
    var userLoggedIn: Boolean? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var profileThumb: String? = null,
    var profileOriginal: String? = null,
    var organisationName: String? = null,
    var country: String? = null,
    var loggedInUserMongoId: String? = null
)
