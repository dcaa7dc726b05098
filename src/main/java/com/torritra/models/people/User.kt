/*
 * A person's name, job title, organisation and ProfilePictures, all optional.
 */
package com.torritra.models.people

class User(
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var profilePictures: ProfilePictures? = null
)
