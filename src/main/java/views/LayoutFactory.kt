/*
 * Builds form views in code from a few shared pieces. params gives each LinearLayout child full
 * width, wrapped height and pixel margins, and color turns colour resource ids into colours.
 * createTextView is the base that createLabel, createIconButton and the file picker build on. The
 * file picker hands its parts to callbacks, then returns them stacked in a vertical layout. The
 * top-level functions wrap these builders for the profile forms and reorder or repeat their
 * arguments.
 */
package views

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.smartpack.R

/** Builds the views of the dynamic profile forms in code. */
object LayoutFactory {

    /**
     * Shorthands for the LinearLayout size constants, -2 and -1.
     */
    private const val WRAP = LinearLayout.LayoutParams.WRAP_CONTENT
    private const val MATCH = LinearLayout.LayoutParams.MATCH_PARENT

    // A colour resource id is resolved; any other value is taken as a colour.
    private fun color(context: Context, value: Int) =
        if (value ushr 24 == 0x7f) ContextCompat.getColor(context, value) else value

    /**
     * Margins are pixels cut to Int, so 12.7f becomes 12; the width always matches the parent and
     * the height wraps.
     */
    private fun params(top: Float = 0f, bottom: Float = 0f, start: Int = 0) =
        LinearLayout.LayoutParams(MATCH, WRAP).apply { topMargin = top.toInt(); bottomMargin = bottom.toInt(); marginStart = start }

    /**
     * Builds through createTextView with its defaults; isError only replaces the colour.
     */
    @JvmStatic
    fun createLabel(context: Context, text: String, textColor: Int, textSize: Float, isError: Boolean = false): TextView =
        createTextView(context, text, textColor, textSize, isErrorEnabled = isError)

    /**
     * The base text builder; each option left at 0, 0f or false keeps the TextView default.
     */
    @JvmStatic
    @JvmOverloads
    fun createTextView(
        context: Context, text: String, textColor: Int, textSize: Float = 0f, topMargin: Float = 0f, fontRes: Int = 0,
        maxLines: Int = 0, spacingTop: Int = 0, spacingLeft: Int = 0, isErrorEnabled: Boolean = false
    ): TextView = TextView(context).apply {
        this.text = text
        setTextColor(color(context, textColor))
        // textSize arrives in pixels; dividing by scaledDensity gives the sp value the setter
        // expects, so 42 pixels at scale 3 become 14sp.
        if (textSize > 0f) this.textSize = textSize / resources.displayMetrics.scaledDensity
        // If getFont gives null, the bold default is used.
        if (fontRes != 0) typeface = ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT_BOLD
        // A line limit also ends overflowing text with an ellipsis.
        if (maxLines > 0) { this.maxLines = maxLines; ellipsize = TextUtils.TruncateAt.END }
        // Placed after the first setTextColor, so the error colour wins over textColor.
        if (isErrorEnabled) setTextColor(ContextCompat.getColor(context, R.color.color_ef574c))
        // The top margin is the sum, so topMargin 8f and spacingTop 4 give 12 pixels; spacingLeft
        // becomes the start margin.
        layoutParams = params(topMargin + spacingTop, 0f, spacingLeft)
    }

    /**
     * label becomes the hint and value the text. When enabled is false it overrides focusable,
     * while focusable false on its own leaves the cursor setting untouched.
     */
    @JvmStatic
    @JvmOverloads
    fun createEditText(
        context: Context, leftDrawable: Int, rightDrawable: Int, maxLines: Int, value: String, label: String, inputType: Int,
        enabled: Boolean, focusable: Boolean, bottomMargin: Float, topMargin: Float = 0f
    ): EditText = EditText(context).apply {
        // Relative placement puts the icons at the start and end, so they swap sides in
        // right-to-left layouts; 0 means no icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, rightDrawable, 0)
        this.maxLines = maxLines
        setText(value)
        hint = label
        this.inputType = inputType
        isFocusable = focusable
        // Runs after isFocusable = focusable, so a disabled field is unfocusable even when
        // focusable is true.
        if (!enabled) { isFocusable = false; isCursorVisible = false }
        layoutParams = params(topMargin, bottomMargin)
    }

    @JvmStatic
    fun createRecyclerView(context: Context): RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        layoutParams = params()
    }

    @JvmStatic
    fun verticalLayout(context: Context, weight: Float = 0f, marginTop: Float = 0f): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // weight only takes effect inside a LinearLayout parent; 0 claims no spare space.
        layoutParams = params(marginTop).apply { this.weight = weight }
    }

    @JvmStatic
    fun horizontalLayout(context: Context, margin: Int, weight: Float, height: Float): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // height is a pixel value cut to Int, and the same margin goes on all four sides.
        layoutParams = LinearLayout.LayoutParams(MATCH, height.toInt()).apply { this.weight = weight; setMargins(margin, margin, margin, margin) }
    }

    @JvmStatic
    fun createImageView(context: Context, iconRes: Int, backgroundRes: Int, tint: Int): ImageView = ImageView(context).apply {
        setImageResource(iconRes)
        setBackgroundResource(backgroundRes)
        // tint is used as given, with no resource lookup, so callers pass a resolved colour, as
        // the file picker does.
        setColorFilter(tint)
    }

    @JvmStatic
    fun createIconButton(
        context: Context, text: String, textColor: Int, backgroundColor: Int, textSize: Float, strokeColor: Int, iconDrawableResId: Int
    ): TextView = createTextView(context, text, textColor, textSize).apply {
        // strokeColor is taken as a background drawable resource. The tint must follow it, since
        // it colours that drawable with backgroundColor.
        setBackgroundResource(strokeColor)
        background.setTint(color(context, backgroundColor))
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawableResId, 0, 0, 0)
        gravity = Gravity.CENTER
    }

    /** A "select file" prompt (an add icon) and a chosen-file row (name and remove icon); each part goes to its callback. */
    @JvmStatic
    fun createFilePickerView(
        context: Context, selectFileText: (TextView) -> Unit, cameraCaptureLayout: (LinearLayout) -> Unit,
        notSelectFile: (LinearLayout) -> Unit, cameraCaptureImage: (ImageView) -> Unit
    ): LinearLayout {
        // WRAP.toFloat() is -2f, which horizontalLayout turns back into -2, the wrap-content
        // height.
        val prompt = horizontalLayout(context, 0, 0f, WRAP.toFloat())
        prompt.addView(createImageView(context, R.drawable.ic_add, 0, ContextCompat.getColor(context, R.color.appColor)))
        val chosen = horizontalLayout(context, 0, 0f, WRAP.toFloat())
        // This is a colour resource id, which createTextView resolves through color.
        val name = createTextView(context, "", R.color.appColor)
        val remove = createImageView(context, R.drawable.ic_delete, 0, ContextCompat.getColor(context, R.color.color_ef574c))
        chosen.addView(name)
        chosen.addView(remove)
        // The chosen-file row starts hidden, so at first only the prompt shows.
        chosen.visibility = View.GONE
        // The name text goes to selectFileText, the chosen row to cameraCaptureLayout, the prompt
        // to notSelectFile and the remove icon to cameraCaptureImage.
        selectFileText(name); cameraCaptureLayout(chosen); notSelectFile(prompt); cameraCaptureImage(remove)
        return verticalLayout(context).apply { addView(prompt); addView(chosen) }
    }

    @JvmStatic
    fun visible(view: View) { view.visibility = View.VISIBLE }

    @JvmStatic
    fun gone(view: View) { view.visibility = View.GONE }
}

/** A label of a profile form, with space under it; isErrorText gives the error colour. */
fun createTextView(
    context: Context, text: String, textColor: Int, textSize: Float, bottomMargin: Float = 0f, marginStart: Int = 0,
    isErrorText: Boolean = false
): TextView = LayoutFactory.createTextView(context, text, textColor, textSize, spacingLeft = marginStart, isErrorEnabled = isErrorText).apply {
    (layoutParams as LinearLayout.LayoutParams).bottomMargin = bottomMargin.toInt()
}

/**
 * An input of a profile form: mandatory and enabled are the icons at its start and end, size its
 * lines, isEnable whether it is typed into; strokeMargin is the space around it.
 */
fun createEditText(
    activity: Context, mandatory: Int, enabled: Int, size: Int, hintText: String, text: String, inputType: Int,
    isEnable: Boolean, isOnboarding: Boolean, strokeMargin: Float
): EditText = LayoutFactory.createEditText(activity, mandatory, enabled, size, text, hintText, inputType, isEnable, isEnable, strokeMargin, strokeMargin)

/** The same input with a character counter; a field whose properties say "YES" to numbers takes digits only. */
fun createCounterEditText(
    context: Context, isNumber: String?, leftDrawable: Int, rightDrawable: Int, maxLines: Int, value: String, label: String,
    inputType: Int, isEnable: Boolean, isOnboarding: Boolean, strokeMargin: Float
): CustomEditTextWithCounter = CustomEditTextWithCounter(context).apply {
    // The wrapper takes the margins: strokeMargin above and below.
    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        .apply { topMargin = strokeMargin.toInt(); bottomMargin = strokeMargin.toInt() }
    // With a null editTextView, only the margins and setDisable apply.
    editTextView?.apply {
        setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, rightDrawable, 0)
        this.maxLines = maxLines
        setText(value)
        hint = label
        // Only "YES" replaces inputType with digits; any other value, null included, keeps
        // inputType.
        this.inputType = if (isNumber == "YES") InputType.TYPE_CLASS_NUMBER else inputType
    }
    setDisable(isEnable)
}
