package events

/** EventBus message: MainActivity shows a non-empty message in a snackbar. */
class MessageEvent(val message: String?, val refresh: Boolean)
