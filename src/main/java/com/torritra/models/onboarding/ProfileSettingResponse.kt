/*
 * User profile settings reply. It holds the name, about, gender, designation and organisation,
 * profile pictures, social and website links, and the looking-for and offering text. It also
 * carries interests as strings, custom UserProfileFieldsItem fields, industry, country, phone
 * code, and the cover image with its type.
 */
package com.torritra.models.onboarding

class ProfileSettingResponse(
    var firstName: String? = null,
    var lastName: String? = null,
    var about: String? = null,
    var gender: String? = null,
    var designation: String? = null,
    var organisationName: String? = null,
    var profilePictures: ProfilePictures? = null,
    var facebookUrl: String? = null,
    var instagramLink: String? = null,
    var linkdinUrl: String? = null,
    var twitterUrl: String? = null,
    var website: String? = null,
    var lookingfor: String? = null,
    var offering: String? = null,
    var intrests: ArrayList<String>? = null,
    var userProfileFields: ArrayList<UserProfileFieldsItem>? = null,
    var industry: String? = null,
    var country: String? = null,
    var phoneCode: String? = null,
    var coverImage: String? = null,
    var coverImageType: String? = null
)
