/*
 * Startup state query: source, event id, app version, device type and language number.
 */
package com.torritra.models.statecall

class StateCallRequest(
    var source: String? = null,
    var event_id: String? = null,
    var app_version: String? = null,
    var device_type: String? = null,
    var language: Int? = null
)
