/*
 * User profile settings: exhibitor, speaker_id and host_id ids, groups, language, time zone and
 * format, onboarding state, QR code hash, industry, offer, look and intrests.
 */
package com.torritra.models.navigate

class Profile(
    var exhibitorId: Int? = null,
    var groups: List<String>? = null,
    var appLanguage: Int? = null,
    var timeZone: String? = null,
    var timeFormat: Int? = null,
    var onboardingDone: String? = null,
    var speaker_id: Int? = null,
    var host_id: Int? = null,
    var qrCodeHash: String? = null,
    var industry: String? = null,
    var offer: Offer? = null,
    var look: Look? = null,
    var intrests: List<String>? = null
)
