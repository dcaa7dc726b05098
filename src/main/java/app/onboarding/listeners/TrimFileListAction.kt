/*
 * Removes the last child only while the container holds more than initialCount children, e.g. 3
 * with initialCount 2, then always shows emptyFields; the Int argument is unused.
 */
package app.onboarding.listeners

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TrimFileListAction(private val listContainer: LinearLayout, private val initialCount: Int, private val emptyFields: TextView) :
    Function1<Int, Unit> {
    override fun invoke(value: Int) {
        if (listContainer.childCount > initialCount)
            listContainer.removeViewAt(listContainer.childCount - 1)
        emptyFields.visibility = View.VISIBLE
    }
}
