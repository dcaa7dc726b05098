/*
 * On the first global layout pass, copies the header view's height into a shared IntRef, then
 * unregisters itself so later passes leave it alone.
 */
package main.ui

import android.view.ViewTreeObserver
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref

class HeightCaptureListener(
    private val activity: MainActivity,
    private val containerHeight: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            // A failed removal is only printed, and the height is still recorded.
            activity.binding.headerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        containerHeight.element = activity.binding.headerView.height
    }
}
