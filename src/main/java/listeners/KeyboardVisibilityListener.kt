package listeners

/** Told when the soft keyboard opens or closes. */
interface KeyboardVisibilityListener {
    fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
}
