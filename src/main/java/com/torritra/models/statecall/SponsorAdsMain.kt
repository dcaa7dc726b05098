/*
 * One sponsor ad: numeric id, section id, image file, and call-to-action type, URL and booth.
 */
package com.torritra.models.statecall

class SponsorAdsMain(
    var id: Int? = null,
    var eventSectionId: String? = null,
    var callToActionType: String? = null,
    var callToActionUrl: String? = null,
    var callToActionBooth: String? = null,
    var imgFileName: String? = null
)
