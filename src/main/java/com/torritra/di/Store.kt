package com.torritra.di

/**
 * App-wide settings. baseUrl is the server for API calls and media; it is read from the system
 * property smartpack.baseUrl and defaults to the local server. eventType names the build's event
 * mode and is also the suffix of the preferences file.
 */
object Store {
    enum class EventType { SINGLE, MULTI }

    @JvmField
    var baseUrl: String = System.getProperty("smartpack.baseUrl", "http://127.0.0.1:8080/")

    @JvmField
    var eventType: String = System.getProperty("smartpack.eventType", EventType.SINGLE.name)
}
