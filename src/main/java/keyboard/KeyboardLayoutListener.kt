package keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import listeners.KeyboardVisibilityListener

/** Tells the listener when the keyboard opens or closes: it covers more than a quarter of the root view. */
class KeyboardLayoutListener(
    private val rootView: View?,
    private val listener: KeyboardVisibilityListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardVisible: Boolean? = null

    override fun onGlobalLayout() {
        val root = rootView ?: return
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.rootView.height
        val shown = height - visible.bottom > height / 4
        if (shown != keyboardVisible) {
            keyboardVisible = shown
            listener.onKeyboardVisibilityChanged(shown)
        }
    }
}
