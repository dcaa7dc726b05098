package app.listeners

import android.graphics.drawable.ColorDrawable
import android.widget.PopupWindow

/** Sets up a popup's background colour, outside-touch dismissal and size in one call. */
object PopupWindowHelper {
    @JvmStatic
    fun configure(backgroundColor: Int, popup: PopupWindow, outsideTouchable: Boolean, width: Int, height: Int) {
        popup.setBackgroundDrawable(ColorDrawable(backgroundColor))
        popup.isOutsideTouchable = outsideTouchable
        popup.width = width
        popup.height = height
    }
}
