/*
 * A booth team member: ids, chat id, contact, names, role, pictures, groups, and selection and
 * bookmark flags. about defaults to an empty string, not null. userName sits in the body, so it is
 * never a constructor argument and starts null.
 */
package com.torritra.models.virtualBooth

class MembersItem(
    var lastName: String? = null,
    var profilePictures: ProfilePicturesTeamMember? = null,
    var groups: List<Any>? = null,
    var isSelected: Boolean? = null,
    var organisationName: String? = null,
    var userId: String? = null,
    var email: String? = null,
    var accessType: Int? = null,
    var firstName: String? = null,
    var phone: String? = null,
    var id: String? = null,
    var chatId: String? = null,
    var designation: String? = null,
    var about: String? = "",
    var isBookmark: Boolean? = null
) {
    var userName: String? = null
}
