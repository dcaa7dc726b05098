package app.utils

import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup

/** Marks the checked option of a radio group: bold for it, normal for the rest. */
object RadioUtils {
    @JvmStatic
    fun setSelectedStyle(radio: RadioButton, selected: Boolean) {
        radio.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun resetGroupStyles(group: RadioGroup, selectedId: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton && child.id != selectedId) setSelectedStyle(child, false)
        }
    }
}
