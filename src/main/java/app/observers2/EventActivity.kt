package app.observers2

/** A room screen that can start over with its current intent. */
open class EventActivity : app.dispatch.EventActivity() {
    fun reload() = recreate()
}
