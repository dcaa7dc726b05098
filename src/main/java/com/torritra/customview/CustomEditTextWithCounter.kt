/*
 * A vertical LinearLayout stacks an EditText above a TextView counter. Every text change runs
 * updateCounter. setMaxLength does two things at once: it caps input with a LengthFilter and
 * switches the counter from a bare count to the "typed/max" form.
 */
package com.torritra.customview

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Text input with a count of the characters typed under it (of the most allowed, once set). */
class CustomEditTextWithCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    @JvmField
    var editTextView: EditText? = EditText(context)
    var counterText: TextView? = TextView(context)
    private var maxLength = 0

    val inputEditText get() = editTextView

    init {
        orientation = VERTICAL
        addView(editTextView)
        addView(counterText)
        // doAfterTextChanged adds a TextWatcher, which fires for typing and also for setText, so
        // the counter follows text set from code.
        editTextView?.doAfterTextChanged { updateCounter() }
    }

    fun getEditTextView() = editTextView

    private fun updateCounter() {
        val length = editTextView?.text?.length ?: 0
        // Example: 7 characters with maxLength 20 shows "7/20". With maxLength still 0 (never set)
        // it shows just "7".
        counterText?.text = if (maxLength > 0) "$length/$maxLength" else length.toString()
    }

    /** false makes the text reachable only through the click listener, not typed in. */
    fun setDisable(editable: Boolean) {
        editTextView?.isFocusable = editable
        editTextView?.isFocusableInTouchMode = editable
        editTextView?.isCursorVisible = editable
    }

    fun setClickListener(listener: View.OnClickListener) {
        editTextView?.setOnClickListener(listener)
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        // This replaces every other InputFilter on the EditText. A length of 0 blocks all input,
        // while the counter keeps showing the bare count.
        editTextView?.filters = arrayOf(InputFilter.LengthFilter(length))
        // Changing filters alone does not change the text, so the watcher would not fire and the
        // counter would stay in its old form without this call.
        updateCounter()
    }

    fun setText(text: String) {
        editTextView?.setText(text)
    }
}
