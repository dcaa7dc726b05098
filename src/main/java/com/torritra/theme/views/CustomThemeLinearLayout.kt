/*
 * Linear layout for theming, built through overloaded constructors with default style 0.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CustomThemeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
