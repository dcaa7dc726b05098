/*
 * Relative layout for theming; JvmOverloads supplies the constructors that code and layout
 * inflation call, with default style 0.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class CustomThemeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
