/*
 * Porter-shape image view that, when the layout sets mainColorCode, fills its background with that
 * colour resolved through ThemeColors.getColor, falling back to white.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import theme.ThemeColors
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.torritra.R

internal class CustomThemePorterShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PorterShapeImageView(context, attrs, defStyleAttr) {
    init {
        val mInflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomThemePorterShapeImageView, defStyleAttr, 0)
        val mainColor = a.getString(R.styleable.CustomThemePorterShapeImageView_mainColorCode)
        a.recycle()

        // Without the attribute, the background stays as the superclass set it.
        if (!mainColor.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors.getColor(
                    context, mainColor, defaultColor = "#FFFFFF"
                )
            )
        }
    }
}
