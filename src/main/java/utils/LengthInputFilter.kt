package utils

import android.text.InputFilter
import android.text.Spanned

/** Lets no more than max characters into the field; min, the least a complete value holds, is checked on submit. */
class LengthInputFilter(min: String, max: String) : InputFilter {
    private val maxLength = max.toInt()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val room = maxLength - (dest.length - (dend - dstart))
        if (room <= 0) return ""
        if (room >= end - start) return null
        return source.subSequence(start, start + room)
    }
}
