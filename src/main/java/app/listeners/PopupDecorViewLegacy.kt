package app.listeners

import android.widget.PopupWindow

/** The window root of a shown popup up to API 22: the parent of its content view. */
object PopupDecorViewLegacy {
    @JvmStatic
    fun get(popup: PopupWindow, message: String): Any = popup.contentView.parent ?: throw NullPointerException(message)
}
