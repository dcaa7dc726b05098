/*
 * A span over one segment of a MentionTextView. A click either hands the segment to the view's
 * mention listener or expands the text; the type argument, matched against TextTypes ordinals,
 * decides which. Any other type does nothing.
 */
package mention

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.models.virtualBooth.MetaBlocksResponse
import com.torritra.smartpack.R
import com.torritra.theme.views.MentionTextView
import theme.ThemeColors

/** Clickable mention or read-more link in a MentionTextView. */
class MentionSpan(
    private val type: Int,
    private val view: MentionTextView,
    private val segment: MentionTextView.MentionSegment,
    private val mentions: ArrayList<MetaBlocksResponse>
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (type) {
            // With no listener set, the click does nothing.
            MentionTextView.TextTypes.MENTION.ordinal -> view.mentionClickListener?.onMentionClick(segment)
            MentionTextView.TextTypes.READ_MORE.ordinal -> view.setTotalText(mentions, view.truncatedText)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        val context = view.context
        ds.color = when {
            // Disabled is checked first, so it wins over isSecondary. Otherwise secondary views
            // get the secondary font colour, and all the rest the accent colour.
            segment.disabled -> ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 60)
            view.isSecondary -> ThemeColors.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR))
            else -> ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR))
        }
    }
}
