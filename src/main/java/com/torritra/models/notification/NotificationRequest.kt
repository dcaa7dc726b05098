/*
 * Notification page request with user and organiser notification counts.
 */
package com.torritra.models.notification

class NotificationRequest(
    var currentPage: Int? = null,
    var limit: Int? = null,
    var userNotCount: Int? = null,
    var orgNotCount: Int? = null
)
