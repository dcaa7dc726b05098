package config

/**
 * The event this build serves: its id (system property smartpack.eventId) and its organiser's id
 * (smartpack.organiserId), which names the folder of the event's logos.
 */
object AppConfig {
    @JvmField
    var eventId: String = System.getProperty("smartpack.eventId", "1")

    @JvmField
    var organiserId: String = System.getProperty("smartpack.organiserId", "1")

    fun current() = this

    fun getEventId() = eventId

    fun currentId() = eventId

    fun getLanguageCode(): String = app.ui3.PreferenceStore.instance?.getString("LanguageId_$eventId", "") ?: ""
}
