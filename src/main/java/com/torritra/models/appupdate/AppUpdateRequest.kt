/*
 * Update check input: app version, device type, event id, organiser id.
 */
package com.torritra.models.appupdate

class AppUpdateRequest(
    var appVersion: String? = null,
    var deviceType: String? = null,
    var eventId: String? = null,
    var organiserId: Int? = null
)
