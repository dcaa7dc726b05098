package app.listeners

/** Receives the reason typed in the cancel sheet. */
interface CancelListener {
    fun onReasonSubmitted(reason: String)
}
