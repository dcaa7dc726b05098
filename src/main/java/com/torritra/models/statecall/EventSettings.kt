/*
 * Event-wide settings: name, description, start and end times as millisecond strings, social and
 * website links, a welcome video, and display and login flags typed as String or Int. It also
 * holds the event Timezone.
 */
package com.torritra.models.statecall

class EventSettings(
    var name: String? = null,
    var description: String? = null,
    var startTimeMilli: String? = null,
    var endTimeMilli: String? = null,
    var fbUrl: String? = null,
    var websiteUrl: String? = null,
    var twitterUrl: String? = null,
    var linkedUrl: String? = null,
    var instagramUrl: String? = null,
    var youtubeLink: String? = null,
    var welcomeVideo: String? = null,
    var isShowEventDate: String? = null,
    var isPoweredBy: Int? = null,
    var enableEventLogoInNavigation: Int? = null,
    var isSingleDeviceLogin: Int? = null,
    var timezone: Timezone? = null
)
