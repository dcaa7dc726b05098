/*
 * A bookmarked attendee's id and name parts.
 */
package com.torritra.models.profile

class AttendeeItem(var id: String? = null, var firstName: String? = null, var lastName: String? = null)
