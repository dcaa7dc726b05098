/*
 * Navigation reply: profile, partner details, community features, user role, and onboarding and
 * general-survey visibility flags.
 */
package com.torritra.models.navigate

class NavigateCallResponse(
    var profile: Profile? = null,
    var partnerDetails: PartnerDetails? = null,
    var communityFunctionality: CommunityFunctionality? = null,
    var userRole: String? = null,
    var showOnboarding: Boolean? = null,
    var isGeneralSurveyVisible: Boolean? = null
)
