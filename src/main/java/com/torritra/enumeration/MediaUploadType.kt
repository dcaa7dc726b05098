/*
 * What a media upload is for: profile, cover, brochure, profile field.
 */
package com.torritra.enumeration

enum class MediaUploadType {
    PROFILE, COVER_IMAGE, BROCHURE, USER_PROFILE_FIELD
}
