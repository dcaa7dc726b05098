/*
 * List of notification entries; null when absent.
 */
package com.torritra.models.notification

class NotificationResponse(
    var list: ArrayList<ListItem>? = null
)
