package theme

import android.content.Context
import android.graphics.Color
import colors.AlphaHex
import com.torritra.di.Store
import com.torritra.smartpack.R

/**
 * Theme colours of the event. A colour is named by its key (PrimaryColor, FontColor ...), whose
 * code the state call saved as key + "Color1", or given as a code ("#RRGGBB"). Alpha is in percent.
 */
object ThemeColors {
    @JvmStatic
    @JvmOverloads
    fun getColor(context: Context, colorName: String, alpha: Int = 100, defaultColor: String = "#000000"): Int {
        val code = if (colorName.startsWith("#")) colorName else context.getSharedPreferences(
            "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType, Context.MODE_PRIVATE
        ).getString(colorName + "Color1", null)
        val color = try {
            Color.parseColor(if (code.isNullOrEmpty()) defaultColor else code)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(defaultColor)
        }
        if (alpha >= 100) return color
        return Color.parseColor("#" + AlphaHex.of(alpha) + String.format("%06X", color and 0xFFFFFF))
    }

    @JvmStatic
    fun getPrimaryColor(context: Context) = getColor(context, context.getString(R.string.PRIMARY_COLOR))

    @JvmStatic
    fun getAccentColor(context: Context) = getColor(context, context.getString(R.string.ACCENT_COLOR))

    @JvmStatic
    fun getSecondaryColor(context: Context) = getColor(context, "SecondaryColor")

    @JvmStatic
    fun getTextColor(context: Context) = getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))

    @JvmStatic
    fun getBorderColor(context: Context, alpha: Int) = getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), alpha)

    @JvmStatic
    fun getStatusBarColor(context: Context) = getColor(context, "HeadBarColor", defaultColor = "#FFFFFF")

    @JvmStatic
    fun getTabsColor(context: Context) = getColor(context, "NavBarColor", defaultColor = "#FFFFFF")

    @JvmStatic
    @JvmOverloads
    fun getThemeColor(context: Context, colorName: String, alpha: Int = 100) = getColor(context, colorName, alpha)

    @JvmStatic
    fun parseColor(context: Context, colorName: String) = getColor(context, colorName)

    @JvmStatic
    fun resolveColor(context: Context, colorName: String) = getColor(context, colorName)

    /** Colour of a tab that is not selected: the secondary font colour, or defaultColor if none was saved. */
    @JvmStatic
    fun getInactiveColor(context: Context, defaultColor: Int) =
        getColor(context, "SecondaryFontColor", defaultColor = String.format("#%08X", defaultColor))
}
