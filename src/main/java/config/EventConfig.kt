package config

import android.content.Context
import app.ui3.PreferenceStore

/** The event the app works for: the build's one (SINGLE) or the one chosen from the list. */
object EventConfig {
    fun currentEventId(): Int? = AppConfig.eventId.toIntOrNull()

    fun saveEventId(context: Context, id: Int) {
        AppConfig.eventId = id.toString()
        PreferenceStore.getInstance(context).putString("CURRENT_EVENT_ID", id.toString())
    }
}
