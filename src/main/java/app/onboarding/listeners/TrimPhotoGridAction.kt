/*
 * Removes the grid's last child when childCount exceeds initialCount, so the initial children are
 * kept, then shows emptyFields; the argument is ignored.
 */
package app.onboarding.listeners

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TrimPhotoGridAction(private val photoGrid: LinearLayout, private val initialCount: Int, private val emptyFields: TextView) :
    Function1<Int, Unit> {
    override fun invoke(value: Int) {
        if (photoGrid.childCount > initialCount)
            photoGrid.removeViewAt(photoGrid.childCount - 1)
        emptyFields.visibility = View.VISIBLE
    }
}
