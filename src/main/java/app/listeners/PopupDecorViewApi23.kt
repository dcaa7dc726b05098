package app.listeners

import android.widget.PopupWindow

/** The window root of a shown popup above API 22: two levels above its content view. */
object PopupDecorViewApi23 {
    @JvmStatic
    fun get(popup: PopupWindow, message: String): Any = popup.contentView.parent?.parent ?: throw NullPointerException(message)
}
