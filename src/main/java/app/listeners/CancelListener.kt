package app.listeners

/** Receives the reason typed in the cancel sheet. */
interface CancelListener {
    fun onSubmit(reason: String)
}
