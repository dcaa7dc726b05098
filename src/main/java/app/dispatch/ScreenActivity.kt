package app.dispatch

import analytics.AnalyticsEventBuilder
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

/** An activity that logs the screens it shows for the event. */
abstract class ScreenActivity : AppCompatActivity() {

    fun configure(context: Context, eventId: String, screenName: String) {
        AnalyticsEventBuilder(11).logEvent(context, "AMPLITUDE", "screen opened", screenName, Bundle(), JSONObject().put("event id", eventId))
    }
}
