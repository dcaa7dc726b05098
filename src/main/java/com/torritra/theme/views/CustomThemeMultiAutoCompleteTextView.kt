/*
 * Extends a multi-autocomplete text field with theme colours read from layout attributes, a
 * focus-driven field state, and @-mention tagging. MentionTextWatcher feeds typing into a
 * PublishSubject, which is debounced and passed on the main thread to CallbackDispatcher.
 * handleMentionInput, reachable through the companion's onSearchResult, extracts the query after
 * '@' and hands it to OnTagDetectListener. Picking a suggestion goes through MentionTokenizer,
 * which wraps the choice in formattedOfString and colours it; later input uses that colour span to
 * recognise a finished mention. getMentionText reads map, splits the text into TEXT and MENTION
 * blocks, and then empties map.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.core.widget.TextViewCompat
import theme.ThemeColors
import com.torritra.R
import com.torritra.models.tagging.DataX
import com.torritra.models.virtualBooth.Meta
import com.torritra.models.virtualBooth.MetaBlocks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import mention.ItemClickListener
import mention.MentionTextWatcher
import app.ui3.AppUtils
import app.dispatch2.CallbackDispatcher
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

internal class CustomThemeMultiAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {
    /**
     * Gates handleMentionInput: mention detection runs only while this is true, as set through
     * setTagDisable.
     */
    private var tagDisabled = false
    private var onTagDetectListener: OnTagDetectListener? = null
    private var mentionPattern: Pattern? = null
        get() {
            if (field == null) field = Pattern.compile("(?:^|\\s|$|[.])@[\\p{L}0-9_\\s]*")
            return field
        }
    /**
     * Read from the hasFocusListener attribute in init, with a default of true; when false, focus
     * changes leave the field state alone.
     */
    var focusListenerEnabled = true
    /**
     * Used by terminateToken for a chosen suggestion and needs exactly one %s. The colour span
     * there covers the first text.length + 1 characters, which with this default is the '@' plus
     * the name.
     */
    var formattedOfString: String = "@%s "

    /**
     * Defines the span that MultiAutoCompleteTextView completes and replaces: from the nearest '@'
     * before the cursor up to the next space.
     */
    internal inner class MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {
        // The token starts at the '@' before the cursor, or at the beginning of the text
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            if (cursor == 0)
                return cursor

            var i = cursor

            // Example: in "hi @jo" with the cursor at 6, the scan stops at index 4, whose previous
            // char is '@', and returns 3. With no '@' before the cursor the loop ends at 0.
            while (i > 0) {
                if (text[i - 1] == '@') {
                    return i - 1
                }
                i--
            }

            return i
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            val i = cursor
            val len = text.length

            var i2 = i
            while (i2 < len) {
                if (text[i2] == ' ') {
                    return i2
                } else {
                    i2++
                }
            }
            return len
        }

        /**
         * Receives the chosen suggestion text; trailing spaces are counted back first.
         */
        override fun terminateToken(text: CharSequence): CharSequence {
            var i = text.length

            while (i > 0 && text[i - 1] == ' ') {
                i--
            }

            return if (i > 0 && text[i - 1] == ' ') {
                text
            } else {
                // Example: with the default format, "Jo" becomes "@Jo " and the span from 0 to 3
                // colours "@Jo". Because the span is EXCLUSIVE_EXCLUSIVE and ends before the
                // space, text typed afterwards is not coloured.
                val tokenWithAtSymbol = String.format(formattedOfString, text)
                val spannableString = SpannableString(tokenWithAtSymbol)
                val color: Int = ThemeColors.getPrimaryColor(getContext())
                spannableString.setSpan(
                    ForegroundColorSpan(color), 0, text.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            }
        }
    }

    private fun handleMentionInput(suggestionList: Pair<String, Int>) {
        if (tagDisabled) {
            val wordList = suggestionList.first
            if (wordList.isNotEmpty()) {
                // Keeps the text up to and including the character at the cursor when one exists,
                // otherwise the whole text up to the cursor.
                var newStr =
                    if (suggestionList.first.length > suggestionList.second) suggestionList.first.substring(
                        0,
                        suggestionList.second + 1
                    ) else suggestionList.first.substring(0, suggestionList.second)

                // The last " @" before the cursor marks where the current mention starts.
                var symbolIndex = newStr.lastIndexOf(" @")
                val endIndex = newStr.indexOf(" ")
                val startIndex = newStr.lastIndexOf(" ", suggestionList.second)
                if (symbolIndex < 0) {
                    // A mention at the very beginning of the text has no leading space
                    if (newStr.isEmpty() || !newStr.startsWith("@")) return
                    symbolIndex = 0
                }
                if (symbolIndex >= 0) {
                    // Recomputes the query from the mention start to the selection, capped at the
                    // text length. If this throws, for example when the selection sits before
                    // symbolIndex, the exception is recorded and newStr stays as the prefix.
                    try {
                        val newSubstring = suggestionList.first
                        val subString = newSubstring.substring(
                            symbolIndex,
                            if (this.selectionStart > suggestionList.first.length) suggestionList.first.length else this.selectionStart
                        )
                        newStr = subString.trim { it <= ' ' }
                        val myStyleSpans = this.text.getSpans(
                            symbolIndex, if (this
                                    .selectionStart > suggestionList.first.length
                            ) suggestionList
                                .first.length else this.selectionStart, ForegroundColorSpan::class.java
                        )
                        // Text that is already coloured is a completed mention
                        if (myStyleSpans.isNotEmpty()) return
                    } catch (mentionSubString: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(mentionSubString)
                    }

                    // A match of mentionPattern anywhere in newStr, or a leading '@', counts as a
                    // query. Every '@' is removed and the rest trimmed; a lone '@' trims to empty
                    // and reports nothing.
                    val matcher = mentionPattern?.matcher(newStr)
                    if ((matcher != null && matcher.find()) || newStr.startsWith("@")) {
                        val mentionedStr = newStr.replace("@", "").trim { it <= ' ' }
                        if (mentionedStr.isNotEmpty())
                            onTagDetectListener?.onTagDetected(mentionedStr)
                        return
                    }
                }
            }
        }
    }

    /**
     * Passes 3 to AppUtils.setFieldState on gaining focus and 0 on losing it, only while
     * focusListenerEnabled is true; setErrorBorder passes 2 regardless of that flag.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focusListenerEnabled) {
            if (focused)
                AppUtils.setFieldState(context, this, 3)
            else
                AppUtils.setFieldState(context, this, 0)
        }
    }

    fun setErrorBorder() {
        AppUtils.setFieldState(context, this, 2)
    }

    fun setFocusListener(
        enable: Boolean
    ) {
        this.focusListenerEnabled = enable
    }

    fun setOnTagDetectListener(listener: OnTagDetectListener) {
        onTagDetectListener = listener
    }

    fun setTagDisable(tagDisable: Boolean) {
        tagDisabled = tagDisable
    }

    /**
     * Lookup used by getMentionText. Each key is a mention's words, each followed by a space, such
     * as "Ann Lee ", mapped to its DataX. getMentionText clears it after every call.
     */
    var map: ArrayMap<String, DataX> = ArrayMap()
    /**
     * Filled by getMentionText with the distinct tag types of the mentions it found; cleared at
     * the start of each call.
     */
    var metaBlocksEntity = mutableListOf<String>()

    companion object {
        const val DEFAULT_INDEX = 0

        // Lets code outside the class run the private handleMentionInput for a (text, cursor)
        // pair.
        fun onSearchResult(view: CustomThemeMultiAutoCompleteTextView, result: Pair<String, Int>) = view.handleMentionInput(result)
    }

    /**
     * Maps the entry for builder's text to a type name: "BOOTH" for context V_BOOTH, the
     * subContext for PEOPLE, and the context itself otherwise. The name is added only when not
     * already in list, so list holds each type once.
     */
    fun addTagContext(map: ArrayMap<String, DataX>, builder: StringBuilder, list: MutableList<String>) {
        val typess =
            if (map[builder.toString()]?.context.toString() == "V_BOOTH") "BOOTH"
            else if (map[builder.toString()]?.context.toString() == "PEOPLE") map[builder.toString()]?.subContext.toString()
            else map[builder.toString()]?.context.toString()
        if (!list.contains(typess)) {
            val type =
                if (map[builder.toString()]?.context.toString() == "V_BOOTH") "BOOTH"
                else if (map[builder.toString()]?.context.toString() == "PEOPLE") map[builder.toString()]?.subContext.toString()
                else map[builder.toString()]?.context.toString()
            list.add(type)
        }
    }

    /**
     * Reads the styled attributes once and recycles the array before any colour is applied; each
     * colour is applied only when its attribute is non-empty.
     */
    init {
        val mInflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomThemeMultiAutoCompleteTextView, defStyleAttr, 0)
        val primaryColorCode = a.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_primaryColorCode)
        val primaryTextColorCode = a.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_primaryTextColorCode)
        val editTextUnderLineColorCode = a.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_editBoxUnderLineColorCode)
        val hasUnderLine = a.getBoolean(R.styleable.CustomThemeMultiAutoCompleteTextView_hasUnderline, true)
        focusListenerEnabled = a.getBoolean(R.styleable.CustomThemeMultiAutoCompleteTextView_hasFocusListener, true)
        a.recycle()

        if (!primaryColorCode.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors.getColor(
                    context, primaryColorCode, defaultColor = "#FFFFFF"
                )
            )
        }

        if (!primaryTextColorCode.isNullOrEmpty()) {
            setTextColor(
                ThemeColors.getColor(
                    context, primaryTextColorCode, defaultColor = "#000000"
                )
            )
            // The hint uses the same colour code with 60 as the extra argument. The underline tint
            // below uses 80 and falls back to the text colour code when no underline colour is
            // set. Both depend on primaryTextColorCode being present.
            setHintTextColor(
                ThemeColors.getColor(
                    context, primaryTextColorCode, 60, "#000000"
                )
            )
            if (hasUnderLine)
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(
                        ThemeColors.getColor(
                            context,
                            if (!editTextUnderLineColorCode.isNullOrEmpty()) editTextUnderLineColorCode else primaryTextColorCode,
                            80,
                            "#000000"
                        )
                    )
                )
        }
        // Starts in the same state, 0, that onFocusChanged sets when focus is lost.
        if (focusListenerEnabled) {
            AppUtils.setFieldState(context, this, 0)
        }
        //MENTION TAGGING
        val publisher = PublishSubject.create<Pair<String, Int>>()

        addTextChangedListener(
            MentionTextWatcher(this, publisher)
        )

        // debounce forwards only the last (text, cursor) pair after 300 ms without new input, and
        // distinctUntilChanged drops a pair equal to the previous one. observeOn moves delivery to
        // the main thread, so the subscriber may touch the view.
        publisher.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackDispatcher(this))

        setOnItemClickListener(
            ItemClickListener(this)
        )
        // Configure the Tokenizer
        setTokenizer(MentionTokenizer())
        //MENTION TAGGING
    }

    /**
     * Walks the space-separated words, growing mentionStr while some map key starts with it plus
     * the next word. When growth stops, a mentionStr that is itself a key becomes a MENTION block;
     * anything else joins temp, emitted as TEXT before the next mention or at the last word.
     * Example: with key "Ann Lee ", "hi Ann Lee ok" gives TEXT "hi ", MENTION "Ann Lee  ", TEXT
     * "ok ".
     */
    fun getMentionText(): MutableList<MetaBlocks> {
        val typeList = mutableListOf<MetaBlocks>()
        metaBlocksEntity.clear()
        // Splitting on single spaces keeps empty strings for repeated spaces. These never match a
        // key and add a lone space to temp, so spacing survives in TEXT blocks.
        val textAt = this@CustomThemeMultiAutoCompleteTextView.text.toString().trim().split(" ")
        val temp = StringBuilder()
        val mentionStr = StringBuilder()
        for (at in 0..textAt.size - 1) {
            val filtered = map.filter {
                textAt[at].isNotEmpty() && it.key.startsWith(mentionStr.toString() + textAt[at])
            }

            if (filtered.isNotEmpty()) {
                mentionStr.append(textAt[at] + " ")
                // At the last word, a complete key is emitted as a mention after any pending text;
                // an incomplete prefix is emitted as text instead.
                if (at >= textAt.size - 1 && map.containsKey(mentionStr.toString())) {
                    if (temp.isNotEmpty()) {
                        typeList.add(
                            MetaBlocks(
                                MentionTextView.TextTypes.TEXT.name,
                                temp.toString(),
                                meta = Meta()
                            )
                        )
                        temp.clear()
                    }
                    // Mention text gets one more space on top of the key's trailing space.
                    // isActive and the Meta fields come from the key's DataX, with context used
                    // twice.
                    typeList.add(
                        MetaBlocks(
                            MentionTextView.TextTypes.MENTION.name,
                            mentionStr.toString() + " ",
                            map[mentionStr.toString()]?.isActive,
                            Meta(
                                map[mentionStr.toString()]?.context,
                                map[mentionStr.toString()]?.contextId,
                                map[mentionStr.toString()]?.context
                            )
                        )
                    )
                    addTagContext(map, mentionStr, metaBlocksEntity)
                    mentionStr.clear()
                } else if (at >= textAt.size - 1) {
                    temp.append(mentionStr.toString())
                    mentionStr.clear()
                    typeList.add(
                        MetaBlocks(
                            MentionTextView.TextTypes.TEXT.name,
                            temp.toString(),
                            meta = Meta()
                        )
                    )
                    temp.clear()
                }
            } else {
                // The current word did not extend the prefix, so the accumulated words are judged
                // on their own.
                val str = mentionStr.toString().trim() + " "
                if (mentionStr.isNotEmpty() && map.containsKey(str.trim() + " ")) {
                    if (temp.isNotEmpty()) {
                        typeList.add(
                            MetaBlocks(
                                MentionTextView.TextTypes.TEXT.name,
                                temp.toString(),
                                meta = Meta()
                            )
                        )
                        temp.clear()
                    }

                    typeList.add(
                        MetaBlocks(
                            MentionTextView.TextTypes.MENTION.name,
                            mentionStr.toString() + " ",
                            map[str]?.isActive,
                            Meta(
                                map[str]?.context,
                                map[str]?.contextId,
                                map[str]?.context
                            )
                        )
                    )
                    addTagContext(map, mentionStr, metaBlocksEntity)
                    mentionStr.clear()
                    // With the mention emitted, the current word is tried as the start of the next
                    // one; mentionStr is empty here, so this matches keys that start with the
                    // word.
                    val filteredString = map.filter {
                        if ((mentionStr.toString() + textAt[at]).trim().isNotEmpty()) {
                            it.key.startsWith(mentionStr.toString() + textAt[at])
                        } else false
                    }
                    if (filteredString.isNotEmpty()) {
                        mentionStr.append(textAt[at] + " ")
                        if (at >= textAt.size - 1) {
                            if (map.containsKey(mentionStr.toString())) {
                                typeList.add(
                                    MetaBlocks(
                                        MentionTextView.TextTypes.MENTION.name,
                                        mentionStr.toString() + " ",
                                        map[mentionStr.toString()]?.isActive,
                                        Meta(
                                            map[mentionStr.toString()]?.context,
                                            map[mentionStr.toString()]?.contextId,
                                            map[mentionStr.toString()]?.context
                                        )
                                    )
                                )
                                addTagContext(map, mentionStr, metaBlocksEntity)
                            } else {
                                typeList.add(
                                    MetaBlocks(
                                        MentionTextView.TextTypes.TEXT.name,
                                        mentionStr.toString(),
                                        meta = Meta()
                                    )
                                )
                            }
                            mentionStr.clear()
                        }
                    } else {
                        temp.append(textAt[at] + " ")
                        if (at >= textAt.size - 1) {
                            typeList.add(
                                MetaBlocks(
                                    MentionTextView.TextTypes.TEXT.name,
                                    temp.toString(),
                                    meta = Meta()
                                )
                            )
                            temp.clear()
                        }
                    }
                } else {
                    // A prefix that never completed a key becomes plain text, together with the
                    // current word.
                    if (mentionStr.isNotEmpty()) {
                        temp.append(mentionStr.toString() + textAt[at] + " ")
                        mentionStr.clear()
                        if (at >= textAt.size - 1) typeList.add(MetaBlocks(MentionTextView.TextTypes.TEXT.name, temp.toString(), meta = Meta()))
                    } else {
                        temp.append(textAt[at] + " ")
                        if (at >= textAt.size - 1) {
                            typeList.add(
                                MetaBlocks(
                                    MentionTextView.TextTypes.TEXT.name,
                                    temp.toString(),
                                    meta = Meta()
                                )
                            )
                            temp.clear()
                        }
                    }
                }
            }
        }

        // A second call without refilling map finds no keys and returns only TEXT blocks.
        map.clear()

        return typeList
    }

    /**
     * Receives the query typed after '@', with every '@' removed and surrounding whitespace
     * trimmed.
     */
    interface OnTagDetectListener {

        fun onTagDetected(tag: String)
    }
}
