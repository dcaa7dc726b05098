/*
 * Session detail: nullable lists of engagements, SessionSpeaker entries and ExhibitorsItem
 * entries, each named by full path.
 */
package com.torritra.models.session

class SessionDetailResponse(
    var engagements: List<EngagementsItem?>? = null,
    var speakers: List<adapters.SpeakersAdapter.SessionSpeaker?>? = null,
    var exhibitors: List<com.torritra.models.virtualBooth.ExhibitorsItem?>? = null
)
