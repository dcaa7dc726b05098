/*
 * Profile detail: name, role, organisation, group names, bookmark flag, pictures and cover image.
 * Every field is mutable, so PeopleDetailResponse.setBookmark can change isBookmark in place.
 */
package com.torritra.models.people

class UserInfo(
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var groups: List<String>? = null,
    var isBookmark: Boolean? = null,
    var profilePictures: ProfilePictures? = null,
    var coverImage: String? = null
)
