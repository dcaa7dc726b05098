// Stands in for pixplicity's Sharp SVG library (no registry serves it): draws the SVG's size filled with its first fill colour.
package com.pixplicity.sharp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class Sharp private constructor(private val svg: String) {
    fun getDrawable(): Drawable {
        val fill = Regex("fill=\"(#[0-9a-fA-F]{6})\"").find(svg)?.groupValues?.get(1)
        val size = { name: String -> Regex("$name=\"(\\d+)").find(svg)?.groupValues?.get(1)?.toInt() ?: 24 }
        return object : ColorDrawable(if (fill != null) Color.parseColor(fill) else Color.GRAY) {
            override fun getIntrinsicWidth() = size("width")
            override fun getIntrinsicHeight() = size("height")
        }
    }

    companion object {
        @JvmStatic
        fun loadString(svg: String) = Sharp(svg)
    }
}
