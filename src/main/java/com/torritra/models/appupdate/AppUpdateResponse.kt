/*
 * Update check result: availability, button and message text, compulsory flag, link.
 */
package com.torritra.models.appupdate

class AppUpdateResponse(
    var isUpateAvailable: Boolean? = null,
    var buttonTitle: String? = null,
    var message: String? = null,
    var compulsory: Boolean? = null,
    var link: String? = null
)
