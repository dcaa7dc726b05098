/*
 * Startup state for an event: identity, access token and mode flags as strings, EventSettings,
 * event data, member groups, features, supported languages, and the tab sections for mobile and
 * web. Only features is read-only; every other field can be reassigned after construction.
 */
package com.torritra.models.statecall

import com.torritra.models.onboarding.Language

class StateCallResponse(
    var eventId: String? = null,
    var eventName: String? = null,
    var eventType: String? = null,
    var accessToken: String? = null,
    var isOtpLogin: String? = null,
    var isPhysicalMeet: String? = null,
    var isIndustryMandatory: String? = null,
    var isInterestMandatory: String? = null,
    var isLookingForMandatory: String? = null,
    var isWebappMultiskinSupport: String? = null,
    var previewData: String? = null,
    var eventSettings: EventSettings? = null,
    var eventData: List<EventDataItem?>? = null,
    var memberGroup: List<MemberGroupItem?>? = null,
    val features: List<FeaturesItem?>? = null,
    var supportedLanguages: List<Language>? = null,
    var mobileTab: List<EventSectionItem?>? = null,
    var webTab: List<EventSectionItem?>? = null
)
