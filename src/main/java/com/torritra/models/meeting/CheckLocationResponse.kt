/*
 * Whether location is available and whether meetings are allowed without it.
 */
package com.torritra.models.meeting

class CheckLocationResponse(
    var isLocAvailable: Boolean? = null,
    var isMeetAllowWithoutLoc: Boolean? = null
)
