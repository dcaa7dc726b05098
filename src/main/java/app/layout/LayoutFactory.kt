/*
 * Gives the profile screens shorter calls onto views.LayoutFactory. It adds text style, margins
 * and width for text views, and equal margins for vertical layouts; the other builders pass their
 * arguments straight through. textView and verticalLayout cast the built view's layoutParams to
 * LinearLayout.LayoutParams, so they rely on the builders setting that type; any other type throws
 * ClassCastException.
 */
package app.layout

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The profile screens' names for the form builders of [views.LayoutFactory]. */
object LayoutFactory {

    fun textView(
        context: Context, text: String, textColor: Int, textSize: Float, bottomMargin: Float = 0f, fontRes: Int = 0,
        textStyle: Int = 0, topMargin: Int = 0, fullWidth: Boolean = false
    ): TextView = views.LayoutFactory.createTextView(context, text, textColor, textSize, fontRes = fontRes).apply {
        // Keeps the current typeface and adds the style on top; 0 leaves the view as built.
        if (textStyle != 0) setTypeface(typeface, textStyle)
        (layoutParams as LinearLayout.LayoutParams).also {
            it.topMargin = topMargin
            // A Float margin is truncated, so 8.9f becomes 8.
            it.bottomMargin = bottomMargin.toInt()
            // By default the text wraps its content; fullWidth keeps whatever width the builder
            // set.
            if (!fullWidth) it.width = LinearLayout.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Applies one margin to all four sides, truncated like textView's, so 12.5f gives 12 on each
     * side.
     */
    fun verticalLayout(context: Context, margin: Float = 0f): LinearLayout = views.LayoutFactory.verticalLayout(context).apply {
        (layoutParams as LinearLayout.LayoutParams).setMargins(margin.toInt(), margin.toInt(), margin.toInt(), margin.toInt())
    }

    /**
     * The builder takes textColor before backgroundColor, the reverse of this signature, and
     * stroke before iconId.
     */
    fun simpleButton(
        context: Context, text: String, backgroundColor: Int, textColor: Int, textSize: Float, iconId: Int = 0, stroke: Int = 0
    ): TextView = views.LayoutFactory.createIconButton(context, text, textColor, backgroundColor, textSize, stroke, iconId)

    fun fileUploadView(
        context: Context, fileName: (TextView) -> Unit, fileLayout: (LinearLayout) -> Unit,
        uploadLayout: (LinearLayout) -> Unit, removeIcon: (ImageView) -> Unit
    ): LinearLayout = views.LayoutFactory.createFilePickerView(context, fileName, fileLayout, uploadLayout, removeIcon)

    fun editText(
        context: Context, leftDrawable: Int, rightDrawable: Int, maxLines: Int, value: String, label: String, inputType: Int,
        enabled: Boolean, focusable: Boolean, bottomMargin: Float, topMargin: Float
    ): EditText = views.LayoutFactory.createEditText(
        context, leftDrawable, rightDrawable, maxLines, value, label, inputType, enabled, focusable, bottomMargin, topMargin
    )
}
