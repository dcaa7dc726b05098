/*
 * One event navigation section: meta name and id, app id, label, icon, embed code, audience list,
 * subsections and sponsor ads. The visibility flags are strings, and sponsorAds allows null
 * entries.
 */
package com.torritra.models.statecall

class EventSectionItem(
    var eventSectionMetaName: String? = null,
    var eventSectionMetaId: String? = null,
    var integratedAppId: String? = null,
    var label: String? = null,
    var svgIcon: String? = null,
    var embedCode: String? = null,
    var visibleTo: List<String>? = null,
    var isMobileview: String? = null,
    var isVisible: String? = null,
    var eventSubsections: List<EventSubsectionItem>? = null,
    var sponsorAds: ArrayList<SponsorAdsMain?>? = null
)
