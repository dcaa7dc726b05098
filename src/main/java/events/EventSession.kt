package events

import config.AppConfig

/** The event this build serves, as a number. */
object EventSession {
    val eventId: Int get() = AppConfig.eventId.toInt()
}
