/*
 * Profile picture references: thumb and orignal.
 */
package com.torritra.models.onboarding

class ProfilePictures(var thumb: String? = null, var orignal: String? = null)
