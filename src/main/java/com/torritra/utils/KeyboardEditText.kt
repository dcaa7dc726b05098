/*
 * An edit text that fills its background with the theme's main background colour and tells an
 * optional listener when the back key is released, before the soft keyboard handles the key. Each
 * of the three constructors sets the same background after the superclass constructor has run, so
 * getContext() is ready by then.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.torritra.smartpack.R
import theme.ThemeColors

/*
 * KeyboardEditText : class created to handle device's keyboard's back btn event
 * */
class KeyboardEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        setBackgroundColor(ThemeColors.getColor(getContext(), getContext().getString(R.string.MAIN_BACKGROUND_COLOR)))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(ThemeColors.getColor(getContext(), getContext().getString(R.string.MAIN_BACKGROUND_COLOR)))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ThemeColors.getColor(getContext(), getContext().getString(R.string.MAIN_BACKGROUND_COLOR)))
    }

    /**
     * While null, back presses pass through without any callback.
     */
    var listener: BackPressListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of back triggers the listener, so one press calls it once rather than
        // twice. The event is then dispatched normally whatever the listener did, and that result
        // is returned.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener!!.onBackPressed(this)
            }
        }
        return dispatchKeyEvent(event)
    }

    interface BackPressListener {
        fun onBackPressed(editText: KeyboardEditText)
    }

}
