/*
 * A team member's thumbnail and full-size picture strings.
 */
package com.torritra.models.virtualBooth

class ProfilePicturesTeamMember(var thumb: String? = null, var orignal: String? = null)
