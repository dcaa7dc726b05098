package analytics

import android.content.Context
import android.os.Bundle
import org.json.JSONObject

/** Logs that a screen was opened for the event. */
fun trackScreen(context: Context, eventId: String, screenName: String) =
    AnalyticsEventBuilder(11).logEvent(context, "AMPLITUDE", "screen opened", screenName, Bundle(), JSONObject().put("event id", eventId))
