/*
 * AppCompatButton that, while loading, replaces its label with a spinning CircularProgressDrawable
 * in the start compound slot, then stops the spinner and restores the saved label.
 */
package com.torritra.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** Button that shows a spinner in place of its label while loading. */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    private val progress = CircularProgressDrawable(context).apply { setStyle(CircularProgressDrawable.DEFAULT) }
    /**
     * Text saved on entering the loading state and put back on leaving it; null until the first
     * load.
     */
    private var label: CharSequence? = null

    fun setLoading(loading: Boolean) {
        // Returns when the wanted state already holds, judged by whether the first compound
        // drawable is the spinner. Without this check, a second setLoading(true) would save the
        // empty text as the label.
        if (loading == (compoundDrawables[0] === progress)) return
        if (loading) {
            label = text
            text = ""
            setCompoundDrawablesWithIntrinsicBounds(progress, null, null, null)
            progress.start()
        } else {
            progress.stop()
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = label
        }
    }
}
