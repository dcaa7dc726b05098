package analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import org.json.JSONObject

/**
 * Builds an analytics event (mode, name, screen, properties) and records it in [events], in the
 * order logged; no analytics SDK is served, so nothing leaves the device.
 */
class AnalyticsEventBuilder(val flags: Int) {

    fun initialize(context: Context, application: Application) {
        Companion.application = application
    }

    fun logEvent(context: Context, mode: String, eventName: String, screenName: String, bundle: Bundle, properties: JSONObject) {
        val event = JSONObject(properties.toString())
        event.put("mode", mode)
        event.put("event", eventName)
        event.put("screen", screenName)
        for (key in bundle.keySet()) event.put(key, bundle.get(key)?.toString())
        events.add(event)
    }

    /** Records a sponsor banner click report. */
    fun L(context: Context?, bundle: Bundle) {
        if (context != null) logEvent(context, "TORRITRA", "sponsor ad click", "", bundle, JSONObject())
    }

    companion object {
        var application: Application? = null
        @JvmField
        val events = ArrayList<JSONObject>()
    }
}
