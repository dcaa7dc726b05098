/*
 * FrameLayout that exposes every CompoundButton in its subtree as an Option whose checked property
 * reads and writes that button.
 */
package surveyform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout

/** Holds the survey's question list; [options] are the answer options it shows. */
class OptionsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    class Option(private val button: CompoundButton) {
        /**
         * Returns the same Option, not a copy.
         */
        fun state() = this
        var checked: Boolean
            get() = button.isChecked
            set(value) { button.isChecked = value }
    }

    /**
     * Walks the views again on each read, depth first with parents before children, so the list
     * follows the current hierarchy.
     */
    val options: List<Option> get() = ArrayList<Option>().also { collect(this, it) }

    private fun collect(view: View, into: MutableList<Option>) {
        if (view is CompoundButton) into += Option(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
