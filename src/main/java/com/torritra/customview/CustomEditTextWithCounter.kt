package com.torritra.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Text input with a count of the characters typed under it. */
class CustomEditTextWithCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var editTextView: EditText? = EditText(context)
    private val counter = TextView(context)

    init {
        orientation = VERTICAL
        addView(editTextView)
        addView(counter)
        editTextView?.doAfterTextChanged { counter.text = (it?.length ?: 0).toString() }
    }
}
