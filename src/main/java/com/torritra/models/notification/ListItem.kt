/*
 * Notification entry: context and its id, text and meeting status.
 */
package com.torritra.models.notification

class ListItem(
    var context: String? = null,
    var contextId: String? = null,
    var text: String? = null,
    var meetingStatus: String? = null
)
