/*
 * Opens session 1, moves the pager to its chat page through the engagement button, and exercises
 * four chat features in one run. Each step relies on the earlier ones having loaded. First,
 * message 1 is pinned from its options popup, shown in the header, and unpinned from the header's
 * popup. Next, a finger tap must focus the message box, and typing "@Mach" through an input
 * connection must produce a suggestion. Last, the two clickable spans in message 2 must lead,
 * through a confirm dialog, to an intent asking for the agenda, and then to the speaker sheet.
 */
package app.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import app.observers2.ConfirmDialogFragment
import app.ui.sheet.SpeakerSheetFragment
import com.torritra.smartpack.R
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.fingerTap
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sessionChatPinsAMessageSuggestsTagsAndRoutesTappedMentionsOfASessionAndASpeaker() {
        plantToken("t3", "103")
        // Eleven more session messages, ids 6 to 16, lengthen the chat list that the later
        // canScrollVertically(1) check looks at.
        backend.Server.backend.groupChat += (6..16).map { backend.m("id" to it, "moduleType" to "SESSION", "moduleId" to "1", "userId" to "101", "message" to "Question $it", "isPinned" to false, "time" to 0L) }
        val intent = Intent(app, SessionDetailActivity::class.java).putExtra("SESSION_ID", 1)
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val pager = activity.binding.contentLayout.viewPager
        idleUntil { pager.adapter != null }
        // The engagement button must land the pager on page 2, where the chat sits.
        activity.binding.contentLayout.engagementBar.engagementButton.performClick()
        assertEquals(2, pager.currentItem)
        // This advances the main looper's clock by one second, so work posted with a delay of up
        // to that long runs before the chat fragment is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The cast relies on page 2 of the pager adapter being the chat fragment.
        val chat = (pager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(2) as ChatFragment
        idleUntil { chat.view != null && chat.binding.chatRecycler.findViewHolderForAdapterPosition(1) != null }
        idleUntil { chat.binding.agendaRecycler.findViewHolderForAdapterPosition(0) != null }
        assertEquals(chat.agendaItems[0].title, (chat.binding.agendaRecycler.findViewHolderForAdapterPosition(0) as adapters.AgendaAdapter.ViewHolder).binding.tvSessionName.text.toString())

        chat.binding.chatRecycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgOptions).performClick()
        // The pin option lives in a popup window, reached through Robolectric's latest popup for
        // the application.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.layoutPin).performClick()
        idleUntil { activity.pinnedMessage != null }
        assertEquals("Slides follow after the talk", activity.binding.headerLayout.tvPinnedMessage.text.toString())
        // Once pinned, the message's action flips to UNPIN. After the header unpins it, the action
        // returns to PIN and the header text is hidden.
        assertEquals("UNPIN", chat.messages[1]!!.action)
        activity.binding.headerLayout.tvPinnedMessage.performClick()
        // A click on the header popup's root view is what unpins the message here.
        shadowOf(app).latestPopupWindow.contentView.performClick()
        idleUntil { chat.messages[1]!!.action == "PIN" }
        assertEquals(View.GONE, activity.binding.headerLayout.tvPinnedMessage.visibility)

        // A finger tap on the message box focuses it for typing
        val box = chat.binding.edtMessage
        pager.computeScroll() // ends the pager's scroll to the chat as a drawn frame would
        fingerTap(box)
        // The box must be at least 40 pixels tall and focused, and the chat above it must still
        // scroll downward.
        assertTrue(box.height >= 40 && box.hasFocus() && chat.binding.chatRecycler.canScrollVertically(1))
        // commitText through an input connection mimics keyboard input, so text watchers see typed
        // text. The cursor position 1 puts the cursor just after the inserted text.
        box.onCreateInputConnection(EditorInfo())!!.commitText("@Mach", 1)
        idleUntil { chat.binding.edtMessage.adapter != null }
        // The box carries its own suggestion adapter, set only after the mention text arrives. The
        // first suggestion must be the matching session title.
        assertEquals("Machines that think", chat.binding.edtMessage.adapter.getItem(0))

        chat.binding.chatRecycler.scrollToPosition(2)
        idleUntil { chat.binding.chatRecycler.findViewHolderForAdapterPosition(2) != null }
        val text = chat.binding.chatRecycler.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<com.torritra.theme.views.MentionTextView>(R.id.txtMessage)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)[0].onClick(text)
        idleUntil { activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) != null }
        (activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).listener!!.onConfirm()
        assertEquals("AGENDA", shadowOf(activity).nextStartedActivity.getStringExtra("NavigateTo"))
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)[1].onClick(text)
        var speaker: SpeakerSheetFragment? = null
        idleUntil { speaker = activity.supportFragmentManager.findFragmentByTag(SpeakerSheetFragment.TAG) as SpeakerSheetFragment?; speaker?.peopleDetail != null }
        assertEquals("Alan Turing", speaker!!.layoutBottomSheetBinding.tvTitle.text.toString())
    }
}
