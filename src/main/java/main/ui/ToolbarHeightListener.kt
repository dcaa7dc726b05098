/*
 * On the first layout pass, stores the toolbar's height in the activity's bannerOffsetY, then
 * removes itself from the toolbar's observer so the value is set once.
 */
package main.ui

import android.view.ViewTreeObserver
import com.torritra.ui.activity.main.MainActivity

class ToolbarHeightListener(
    private val activity: MainActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            with(activity.binding.contentLayout.toolbar.viewTreeObserver) {
                // Inside with, plain this would be the observer, so the listener has to be named
                // explicitly.
                removeOnGlobalLayoutListener(this@ToolbarHeightListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.bannerOffsetY = activity.binding.contentLayout.toolbar.height
    }
}
