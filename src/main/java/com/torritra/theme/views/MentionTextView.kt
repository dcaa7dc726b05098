/*
 * Builds the shown text from a list of content blocks. Mention, read-more and read-less blocks
 * become clickable spans, and plain blocks get link detection. The constructor reads styled
 * attributes to colour the background, text, compound drawables and links, can add a rounded
 * bordered background, and sets the text locale from a stored per-event preference. setMentionText
 * fills totalText and truncatedText, showing a shortened version with a read-more block when
 * truncation is on and the message is longer than maxLength. setTotalText and setReadLessText then
 * switch between the full and the shortened text.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.RoundedBackground
import androidx.core.widget.TextViewCompat
import theme.ThemeColors
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.models.virtualBooth.MetaBlocksResponse
import com.torritra.smartpack.R
import config.AppConfig
import mention.MentionSpan
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import java.util.Locale

class MentionTextView : androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * Copy of the blocks given to setMentionText, so the READ_MORE block appended while truncating
     * does not touch the caller's list; the same list is handed to every MentionSpan.
     */
    private val mentions: ArrayList<MetaBlocksResponse> = ArrayList()
    /**
     * Full text ending in a read-less block. Each setMentionText empties it, and setTotalText
     * builds it only when it is empty, reusing it on later calls.
     */
    var totalText = SpannableStringBuilder()
        private set
    var isSecondary = false
        private set

    /**
     * Character threshold for truncation, also passed to AppUtils.showMentions; whatever the
     * attributes give, the constructor ends with it at 250.
     */
    var maxLength: Int = 0
        private set

    /**
     * Set only from the attributes; when false, setMentionText never shortens the text.
     */
    private var truncateEnabled = false
    var truncatedText = SpannableStringBuilder()
        private set
    var mentionClickListener: MentionClickListener? = null
        private set

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        // Without LinkMovementMethod, ClickableSpan and URLSpan entries would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Values below are read by position in the MentionTextView styleable array, so each index
        // must match the order of its entries.
        val attributes = context.obtainStyledAttributes(attr, R.styleable.MentionTextView, defStyle, 0)

        val backgroundValue = attributes.getString(0)
        val textColor = attributes.getString(8)
        val textColorAlpha = attributes.getInt(10, 0)
        val strokeColorAlpha = attributes.getInt(1, 30)
        maxLength = attributes.getInt(3, 30)

        truncateEnabled = attributes.getBoolean(7, false)
        val fontFamily = attributes.getString(11)
        val border = attributes.getBoolean(9, false)
        val strokeWidth = attributes.getDimension(2,
            this@MentionTextView.resources.getDimension(R.dimen._500sdp)
        )
        val changeStateColor = attributes.getBoolean(15, false)
        val changeSelectorDrawableColor = attributes.getBoolean(14, false)
        val strokeColor = attributes.getString(12)
        val drawableTintColor = attributes.getString(4)
        val linkColor = attributes.getString(17)
        val selectedStateColor = attributes.getString(13)
        val uncheckedStateColor = attributes.getString(16)
        // The auto-link flag is kept as a view tag rather than a field; nothing in this class
        // reads it back.
        setTag(R.id.TV_ENABLE_AUTO_LINK, attributes.getBoolean(5, false))
        // Must come after every read, since a recycled TypedArray may not be used again.
        attributes.recycle()

        // An existing background is recoloured with the PRIMARY_COLOR theme colour for shape,
        // gradient and colour drawables, and other drawable types are left as they are.
        // backgroundValue is applied, with a white fallback, only when there is no background.
        background?.let {
            val defaultPrimaryColor = context.getString(R.string.PRIMARY_COLOR)
            val color = ThemeColors.getColor(context, defaultPrimaryColor)
            when (background) {
                is ShapeDrawable -> {
                    (background as ShapeDrawable).paint.color = color
                }

                is GradientDrawable -> {
                    (background as GradientDrawable).setColor(color)
                }

                is ColorDrawable -> {
                    (background as ColorDrawable).color = color
                }

                else -> {
                }
            }
        } ?: let {
            if (backgroundValue?.isNotEmpty() == true) {
                setBackgroundColor(ThemeColors.getColor(context, backgroundValue, defaultColor = "#FFFFFF"))
            }
        }

        // The hint uses alpha 60 with a black fallback. The drawable tint prefers
        // drawableTintColor and falls back to the text colour, so a drawable tint given without a
        // text colour is ignored.
        if (textColor?.isNotEmpty() == true) {
            setTextColor(ThemeColors.getColor(context, textColor, textColorAlpha))
            setHintTextColor(ThemeColors.getColor(context, textColor, 60, "#000000"))
            val defaultTextColor = drawableTintColor.takeIf { it?.isNotEmpty() == true } ?: textColor
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(ThemeColors.getColor(context, defaultTextColor, defaultColor = "#000000"))
            )
        }

        linkColor?.takeIf { it.isNotEmpty() }?.let { setLinkTextColor(ThemeColors.getColor(context, it)) }

        // Rows of the ColorStateList are tested in order and the first matching state set wins, so
        // selected takes selectedColor before the other two rows are checked.
        if (changeStateColor) {
            if (selectedStateColor?.isNotEmpty() == true && uncheckedStateColor?.isNotEmpty() == true) {
                val selectedColor = ThemeColors.getColor(context, selectedStateColor)
                val uncheckedColor = ThemeColors.getColor(context, uncheckedStateColor, 40)
                val primary = context.getString(R.string.ACCENT_COLOR)
                val primaryColor = ThemeColors.getColor(context, primary, 90)
                val primaryFontColor1 =
                        ColorStateList(
                                arrayOf(
                                        intArrayOf(android.R.attr.state_selected),
                                        intArrayOf(-android.R.attr.state_empty),
                                        intArrayOf(-android.R.attr.state_checked)
                                ),
                                intArrayOf(selectedColor, uncheckedColor, primaryColor)
                        )
                setTextColor(primaryFontColor1)
            } else {
                // Used when either state colour is missing.
                setTextColor(AppUtils.getDefaultTextColor(context))
            }
        }

        // Replaces any background set above. The fill comes from backgroundValue or PRIMARY_COLOR
        // with textColorAlpha, and the stroke from strokeColor or PRIMARY_FONT_COLOR with
        // strokeColorAlpha.
        if (border) {
            val defaultStrokeColor = if (backgroundValue?.isNotEmpty() == true) backgroundValue else context.getString(
                R.string.PRIMARY_COLOR
            )
            val fillColor = ThemeColors.getColor(context, defaultStrokeColor!!, textColorAlpha)
            val strokeDefaultColor = if (strokeColor?.isNotEmpty() == true) strokeColor else context.getString(
                R.string.PRIMARY_FONT_COLOR
            )
            val strokeColorInt = ThemeColors.getColor(context, strokeDefaultColor!!, strokeColorAlpha)
            background = RoundedBackground.drawable(fillColor, strokeWidth, 1, strokeColorInt, 0)
        }

        val eventId = AppConfig.eventId
        val appContext = TorritraApplicationClass.appContext
        // Creates the PreferenceStore singleton on first use, with a preferences file named from
        // the theme string and Store.eventType, so the locale can be read even when nothing else
        // has set the store up.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            PreferenceStore.instance?.let {
                it.preferences = appContext.getSharedPreferences(
                    "TORRITRA_APP_${appContext.getString(R.string.TORRITRA_THEME)}_${Store.eventType}",
                    Context.MODE_PRIVATE
                )
            }
        }
        // The key is per event id. "EN" is used when the key is missing or the store is still
        // null.
        val language = PreferenceStore.instance?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
        textLocale = Locale(language)

        // Fixed limit; replaces the value read from the attributes.
        maxLength = 250
    }

    /**
     * Overrides the compound drawable tint chosen in the constructor.
     */
    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(color)
        )
    }

    fun setLinkColor(color: Int) {
        setLinkTextColor(color)
    }

    /**
     * start and end are character offsets into the builder being assembled, and type is a
     * TextTypes ordinal. disabled comes from meta.isDisable and greys the span out in
     * updateDrawState.
     */
    class MentionSegment(
            val text: String,
            val start: Int,
            val end: Int,
            val type: Int,
            var response: MetaBlocksResponse,
            var disabled: Boolean,
    )

    /**
     * Called by the spans built in setTotalText when a MENTION block is tapped.
     */
    interface MentionClickListener {
        fun onMentionClick(
                segment: MentionSegment,
        )
    }

    /**
     * Names are compared with the type strings of MetaBlocksResponse, and ordinals serve as span
     * type codes, so reordering the entries changes the codes passed to MentionSpan.
     */
    enum class TextTypes {
        MENTION,
        READ_MORE,
        READ_LESS,
        TEXT
    }

    /**
     * An empty list hands the plain message to AppUtils.showMentions, with the secondary colour
     * only when isSecondary. Otherwise the text is built from the blocks, and message is used only
     * for its length.
     */
    fun setMentionText(mentionsResponse: ArrayList<MetaBlocksResponse>, message: String, isSecondary: Boolean = false) {
        this.isSecondary = isSecondary
        this.mentions.clear()
        this.mentions.addAll(mentionsResponse)
        if (mentionsResponse.isEmpty()) {
            AppUtils.showMentions(
                context, message, this@MentionTextView, maxLength,
                if (isSecondary) ThemeColors.getSecondaryColor(context) else null
            )
        } else {
            val mentions = mentions
            val textLength = message.length
            // Example: with truncation enabled, maxLength 250 and a 300-character message,
            // truncate is true.
            val truncate = truncateEnabled && textLength > maxLength
            val stringBuilder = SpannableStringBuilder()
            // Resetting both builders makes the next setTotalText rebuild the full text.
            truncatedText = SpannableStringBuilder()
            totalText = SpannableStringBuilder()
            if (truncate) {
                // Appended last, so it is processed after every other block, and the check below
                // always lets it into truncatedText whatever its length.
                mentions.add(
                    MetaBlocksResponse(
                        type = TextTypes.READ_MORE.name,
                        content = context.getString(R.string.READ_MORE_WITH_DOT)
                    )
                )
            }
            for (response in mentions) {
                if (response.type == TextTypes.MENTION.name || response.type == TextTypes.READ_MORE.name || response.type == TextTypes.READ_LESS.name) {
                    // Span type codes follow the TextTypes ordinals.
                    val type = when (response.type) {
                        TextTypes.MENTION.name -> TextTypes.MENTION.ordinal
                        TextTypes.READ_MORE.name -> TextTypes.READ_MORE.ordinal
                        TextTypes.READ_LESS.name -> TextTypes.READ_LESS.ordinal
                        else -> TextTypes.TEXT.ordinal
                    }
                    val mentionText = response.content.orEmpty()
                    // Example: with "Hi " (length 3) already built, the mention "@Ann" gets
                    // offsets 3 to 7, and the builder becomes "Hi @Ann " with length 8.
                    val mentionStartIndex = stringBuilder.length
                    val mentionEndIndex = stringBuilder.length + (response.content?.length ?: 0)
                    val mentionSegment = MentionSegment(
                        mentionText,
                        mentionStartIndex,
                        mentionEndIndex,
                        type,
                        response,
                        response.meta?.isDisable ?: false
                    )

                    stringBuilder.append(response.content + " ")
                    // A mention is added only while truncatedText is under maxLength, but it is
                    // added whole, so the result can run past the limit.
                    if (truncate && (truncatedText.length < maxLength || response.type == TextTypes.READ_MORE.name)) {
                        truncatedText.append(response.content + " ")
                    }

                    val clickableSpan = MentionSpan(
                        type,
                        this@MentionTextView,
                        mentionSegment,
                        mentions
                    )

                    // The full builder gets spans only when not truncating; in the truncated case
                    // only truncatedText is clickable.
                    if (!truncate) {
                        stringBuilder.setSpan(clickableSpan, mentionSegment.start, mentionSegment.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (truncate && (truncatedText.length < maxLength || response.type == TextTypes.READ_MORE.name)) {
                        // The span covers the content just appended and leaves out its trailing
                        // space. Example: truncatedText of length 20 after appending "@Ann " gives
                        // 20-1-4 = 15 to 19.
                        truncatedText.setSpan(clickableSpan, truncatedText.length - 1 - (response.content?.length ?: 0), truncatedText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,)
                    }
                } else {
                    val string = response.content

                    val spannable = SpannableString(string)
                    // Link detection runs on this block alone to collect its URL spans, which are
                    // then re-anchored at the end of the builders below.
                    Linkify.addLinks(spannable, Linkify.ALL)
                    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

                    // Runs link detection over the text built so far, before this block is
                    // appended.
                    Linkify.addLinks(stringBuilder, Linkify.ALL)

                    stringBuilder.append(response.content)

                    if (truncate) {
                        Linkify.addLinks(truncatedText, Linkify.ALL)
                        // If the whole block fits below maxLength it is appended. If the room left
                        // is smaller than the block, only a prefix filling up to maxLength is
                        // added. Example: length 240, limit 250 and a 30-character block append
                        // its first 10 characters. The last branch covers an exact fit, such as
                        // 240 plus 10.
                        if (truncatedText.length < maxLength) {
                            if (truncatedText.length + (response.content?.length ?: 0) < maxLength) {
                                truncatedText.append(response.content)
                            } else if (maxLength - truncatedText.length < (response.content?.length ?: 0)) {
                                truncatedText.append(response.content?.substring(0, maxLength - truncatedText.length))
                            } else {
                                truncatedText.append(response.content)
                            }
                        }
                    }
                    // Apply spans to the new SpannableStringBuilder
                    for (span in spans) {
                        try {
                            // Each URL span is set over the whole appended block, its last
                            // spannable.length characters, not just the matched URL.
                            stringBuilder.setSpan(
                                span,
                                stringBuilder.length - spannable.length,
                                stringBuilder.length,
                                0
                            )
                            if (truncate) {
                                // When the block was cut short or skipped, this start can fall
                                // before the block or below zero; the exception is caught below.
                                truncatedText.setSpan(
                                    span,
                                    truncatedText.length - spannable.length,
                                    truncatedText.length,
                                    0
                                )
                            }
                        } catch (e: Exception) {
                            // The error is printed and recorded in Crashlytics, and the loop goes
                            // on with the next span.
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }

            // totalText stays empty here; it is built only when setTotalText is called.
            if (truncate) {
                text = truncatedText
            } else {
                text = stringBuilder
            }
        }
    }

    fun setOnMentionClickListener(mentionClickListener: MentionClickListener) {
        this.mentionClickListener = mentionClickListener
    }

    /**
     * Does nothing unless setMentionText built a truncated version.
     */
    fun setReadLessText() {
        if (truncatedText.isNotEmpty()) {
            text = truncatedText
        }
    }

    /**
     * Appends a READ_LESS block to the caller's list, so the list passed in is changed.
     * readMoreText is what a read-less tap shows again.
     */
    fun setTotalText(mentionsResponse: ArrayList<MetaBlocksResponse>, readMoreText: SpannableStringBuilder) {
        if (totalText.isNotEmpty()) {
            text = totalText
        } else {
            mentionsResponse.add(
                MetaBlocksResponse(
                    type = TextTypes.READ_LESS.name,
                    content = context.getString(R.string.READ_LESS)
                )
            )
            // mentionStart stays 0 while totalText is empty and otherwise takes its current
            // length; mentionEnd adds the untrimmed content length.
            var mentionStart = 0
            var mentionEnd = 0
            for (response in mentionsResponse) {
                if (response.type == TextTypes.MENTION.name || response.type == TextTypes.READ_LESS.name) {
                    val type = when {
                        response.type == TextTypes.MENTION.name -> {
                            TextTypes.MENTION.ordinal
                        }

                        response.type == TextTypes.READ_MORE.name -> {
                            TextTypes.READ_MORE.ordinal
                        }

                        response.type == TextTypes.READ_LESS.name -> {
                            TextTypes.READ_LESS.ordinal
                        }

                        else -> {
                            TextTypes.TEXT.ordinal
                        }
                    }
                    val mentionText = response.content.orEmpty()
                    if (totalText.isNotEmpty()) mentionStart = totalText.length
                    mentionEnd = totalText.length + (response.content?.length ?: 0)
                    val mentionSegment = MentionSegment(
                        mentionText,
                        mentionStart,
                        mentionEnd,
                        type,
                        response,
                        response.meta?.isDisable ?: false
                    )

                    // Content is trimmed before a space is added, while the segment offsets above
                    // use the untrimmed length.
                    totalText.append(response.content?.trim() + " ")

                    // MENTION taps go to the listener, and READ_LESS taps show readMoreText again.
                    val mClickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            when (type) {
                                TextTypes.MENTION.ordinal -> {
                                    mentionClickListener?.onMentionClick(mentionSegment)
                                }

                                TextTypes.READ_MORE.ordinal -> {
                                    text = totalText
                                }

                                TextTypes.READ_LESS.ordinal -> {
                                    text = readMoreText
                                }

                                else -> {

                                }
                            }
                        }

                        // Not calling super leaves out ClickableSpan's default link colour and
                        // underline, so only the colour set here applies.
                        override fun updateDrawState(ds: TextPaint) {
                            if (mentionSegment.disabled) {
                                ds.color = ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 60)
                            } else {
                                // isSecondary is whatever the last setMentionText call set.
                                if (isSecondary) {
                                    ds.color = ThemeColors.getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                } else {
                                    ds.color = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR))
                                }
                            }
                        }
                    }

                    // Example: totalText "Hi @Ann " has length 8 and trimmed length 7, and content
                    // "@Ann" has length 4, so the span runs 3 to 8, trailing space included.
                    totalText.setSpan(mClickableSpan, totalText.trim().length - (response.content?.trim()?.length ?: 0), totalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (response.type != TextTypes.READ_MORE.name) {
                    val string = response.content
                    val spannable: SpannableString = SpannableString(string)
                    Linkify.addLinks(spannable, Linkify.ALL)
                    val spans = spannable.getSpans(0, response.content?.length ?: 0, URLSpan::class.java)
                    Linkify.addLinks(totalText, Linkify.ALL)
                    totalText.append(response.content)
                    // Apply spans to the new SpannableStringBuilder
                    for (span in spans) {
                        totalText.setSpan(
                            span,
                            totalText.length - spannable.length,
                            totalText.length,
                            0
                        )
                    }
                }
            }
            // Shown now and kept, so later calls reuse it without rebuilding.
            text = totalText
        }
    }
}
