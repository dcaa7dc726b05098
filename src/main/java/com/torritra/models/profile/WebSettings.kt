/*
 * A user's account settings: time format, language, time zone, two-step and mention switches,
 * opt-out flags, GDPR links, notification switches and per-feature organiser settings. The nested
 * classes only shape the nested parts.
 */
package com.torritra.models.profile

import com.torritra.customview.ProgressButton

class WebSettings(
    var hourFormat: String? = null,
    var languageId: Int? = null,
    var timezoneName: String? = null,
    var shortCode: String? = null,
    var twoStepProfile: Boolean? = null,
    var twoStepEveryone: Boolean? = null,
    var mentionedOnly: Boolean? = null,
    var isOptOutAttendee: String? = null,
    var isOptOutChat: String? = null,
    var isOptOutMeeting: String? = null,
    val gdpr: Gdpr? = null,
    var DESKTOP: Notify? = null,
    var EMAIL: Notify? = null,
    var organiserSetting: List<OrganiserSettingItem?>? = null
) {
    /**
     * Marked transient, so Java serialization and Gson (which skips transient fields by default)
     * never write or fill this view reference. It stays null after parsing until a screen sets it.
     */
    @Transient
    var progressButton: ProgressButton? = null

    /**
     * Here the opt-out flags are Ints, while the top-level isOptOut fields are Strings, so compare
     * each in its own type.
     */
    class Gdpr(
        var isShowLegal: Int? = null,
        var isOptOutChat: Int? = null,
        var isOptOutMeeting: Int? = null,
        var isOptOutAttendee: Int? = null,
        var privacyPolicy: Link? = null,
        var termsAndConditions: Link? = null
    )

    class Link(var link: String? = null)

    /**
     * One channel's notification switches; WebSettings keeps one in DESKTOP and one in EMAIL.
     */
    class Notify(
        var isDisabled: Boolean? = null,
        var pushFromOrganiser: Boolean? = null,
        var newPostActivity: Boolean? = null,
        var newPost: Boolean? = null,
        var newPoll: Boolean? = null,
        var newChat: Boolean? = null,
        var newMeeting: Boolean? = null,
        var newProfileView: Boolean? = null,
        var mentions: Boolean? = null,
        var scheduleReminder: Boolean? = null
    )

    /**
     * Per-feature Int flags for desktop and email delivery.
     */
    class OrganiserSettingItem(var communityFunctionalityTypeId: Int? = null, var isDesktop: Int? = null, var isEmail: Int? = null)
}
