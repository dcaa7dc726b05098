/*
 * Drops the last option view if the container exceeds initialCount children (4 over 3 leaves 3, 3
 * leaves 3), then shows emptyFields; the argument is unused.
 */
package app.onboarding.listeners

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TrimOptionListAction(private val optionContainer: LinearLayout, private val initialCount: Int, private val emptyFields: TextView) :
    Function1<Int, Unit> {
    override fun invoke(value: Int) {
        if (optionContainer.childCount > initialCount)
            optionContainer.removeViewAt(optionContainer.childCount - 1)
        emptyFields.visibility = View.VISIBLE
    }
}
