package app.callbacks

/** Answer to a confirm dialog. */
interface ConfirmCallback {
    fun onConfirm()

    fun onCancel()
}
