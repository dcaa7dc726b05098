/*
 * Thumbnail and full-size picture strings for a person's profile; either may be null.
 */
package com.torritra.models.people

class ProfilePictures(var thumb: String? = null, var orignal: String? = null)
