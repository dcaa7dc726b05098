/*
 * Exercises the two mention views. The themed input reports an @name as it is typed. It also
 * splits its text into TEXT and MENTION blocks, matching against the entries in its map. The
 * read-only MentionTextView renders such blocks with clickable spans and turns plain URLs into
 * links.
 */
package com.torritra.theme.views

import android.text.style.ClickableSpan
import androidx.appcompat.view.ContextThemeWrapper
import com.torritra.models.tagging.DataX
import com.torritra.models.virtualBooth.MetaBlocksResponse
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class MentionViewsTest {

    /**
     * AppTheme is wrapped around the application context so the custom themed views can resolve
     * their theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun typingAnAtNameReportsTheTagAndTheTextSplitsIntoBlocks() {
        val input = CustomThemeMultiAutoCompleteTextView(context)
        var tag: String? = null
        input.setTagDisable(true)
        input.setOnTagDetectListener(object : CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {
            override fun onTagDetected(tag2: String) { tag = tag2 }
        })
        // Detection is reported through the listener after typing, so the test idles until it
        // fires. The name comes back without the @ sign.
        input.append("hi @Ann")
        idleUntil { tag != null }
        assertEquals("Ann", tag)

        input.setText("hi Ann Lee thanks")
        // Map keys include the trailing space. For "hi Ann Lee thanks", this gives "hi " as TEXT,
        // "Ann Lee " as MENTION and "thanks" as TEXT.
        input.map["Ann Lee "] = DataX("PEOPLE", "u7", "SPEAKER", "true")
        val blocks = input.getMentionText()
        assertEquals(listOf("TEXT", "MENTION", "TEXT"), blocks.map { it.type })
        assertEquals("u7", blocks[1].meta!!.cId)
        // metaBlocksEntity collects the third DataX field of the mentions found.
        assertEquals(listOf("SPEAKER"), input.metaBlocksEntity)

        input.setText("hi Ann Bob")
        input.map["Ann Lee "] = DataX("PEOPLE", "u7", "SPEAKER", "true")
        // When the mapped key is absent from the text, nothing is split off. The whole text comes
        // back as one TEXT block with a trailing space added: "hi Ann Bob" becomes "hi Ann Bob ".
        assertEquals(listOf("hi Ann Bob "), input.getMentionText().map { it.content })

        input.setText("hi Ann Lee Bob")
        input.map["Ann Lee "] = DataX("PEOPLE", "u7", "SPEAKER", "true")
        input.map["Bob "] = DataX("PEOPLE", "u8", "SPEAKER", "true")
        // Two adjacent mentions with no text between them give two MENTION blocks in a row. Both
        // carry "SPEAKER", yet the entity list holds it once.
        assertEquals(listOf("TEXT", "MENTION", "MENTION"), input.getMentionText().map { it.type })
        assertEquals(listOf("SPEAKER"), input.metaBlocksEntity)
    }

    @Test
    fun mentionBlocksRenderAsClickableSpans() {
        val view = MentionTextView(context)
        var clicked: String? = null
        view.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(segment: MentionTextView.MentionSegment) { clicked = segment.response.meta?.cId ?: segment.text }
        })
        // The rendered text gains a trailing space: "hi @Ann" is shown as "hi @Ann ".
        view.setMentionText(arrayListOf(MetaBlocksResponse("TEXT", "hi "), MetaBlocksResponse("MENTION", "@Ann")), "hi @Ann")
        assertEquals("hi @Ann ", view.text.toString())
        // Offsets 3 to 7 cover "@Ann", and exactly one clickable span must lie there.
        val span = view.getSpannable().getSpans(3, 7, ClickableSpan::class.java).single()
        span.onClick(view)
        // The mention block carries no meta, so the listener falls back to the segment text
        // "@Ann".
        assertEquals("@Ann", clicked)

        // setTotalText turns the plain URL inside a TEXT block into exactly one URLSpan.
        view.setTotalText(arrayListOf(MetaBlocksResponse("TEXT", "see https://example.com")), android.text.SpannableStringBuilder())
        assertEquals(1, view.getSpannable().getSpans(0, view.text.length, android.text.style.URLSpan::class.java).size)
    }

    private fun MentionTextView.getSpannable() = text as android.text.Spanned
}
