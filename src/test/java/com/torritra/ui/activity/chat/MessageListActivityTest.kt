/*
 * Walks the chat feature against the test backend. The conversation list opens a chat whose
 * messages fragment shows, sends, reacts to and long-press deletes messages. With 26 conversations
 * opened from the main screen, finger drags must bring every row on screen once, newest first.
 */
package com.torritra.ui.activity.chat

import android.view.View
import android.widget.TextView
import com.torritra.smartpack.R
import fragments.MessagesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.idleUntil
import testutil.openMain
import testutil.rowsReached
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsTheConversationsAndATappedOneShowsSendsAndReactsToMessages() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        // The conversation rows load asynchronously, so the test waits for both the data and a
        // bound first row.
        idleUntil { activity.userChats.isNotEmpty() && activity.binding.rvChats.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Alan", activity.userChats.single().firstName)
        assertEquals(1, activity.chatAdapter!!.itemCount)

        activity.binding.rvChats.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts NewChatActivity, and its intent is taken from the application's
        // started-activity queue.
        val chat = Robolectric.buildActivity(NewChatActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val messages = chat.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MessagesFragment
        idleUntil { messages.binding.rvMessages.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Nice to meet you", messages.binding.rvMessages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtMessage).text.toString())

        messages.binding.edtMessage.setText("Likewise, Alan")
        messages.binding.btnSend.performClick()
        // Sending is done only when the message list holds two items and the input box has been
        // cleared.
        idleUntil { messages.messages.size == 2 && messages.binding.edtMessage.text.isEmpty() }
        assertEquals("Likewise, Alan", messages.messages[1].message)
        // The backend stores the new message addressed to "103".
        assertEquals("103", backend.Server.backend.messages.last()["receiverId"])

        val row = messages.binding.rvMessages.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.layoutReaction).performClick()
        // Tapping the reaction area first reveals the reaction icon, and tapping that icon records
        // the like.
        idleUntil { messages.binding.rvMessages.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.imgReaction)?.visibility == View.VISIBLE }
        messages.binding.rvMessages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgReaction).performClick()
        idleUntil { messages.messages[0].likes == 1 }
        assertEquals("YES", messages.messages[0].isLiked)
        // The like is stored as likes 1 and isLiked "YES" locally, and as "101" mapped to "1" in
        // the backend message.
        assertEquals(mapOf("101" to "1"), backend.Server.backend.messages.first()["reactions"])

        // A long press on the second row, the message just sent, deletes it. Only the first
        // message remains on the backend.
        messages.binding.rvMessages.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        idleUntil { messages.messages.size == 1 }
        assertEquals(listOf("Nice to meet you"), backend.Server.backend.messages.map { it["message"] })

        // With 26 conversations, opened from the main screen's chat icon, one pass of finger drags brings each on screen once, newest first: a later page leaves the list where the finger left it
        val server = backend.Server.backend
        (1..25).forEach { i -> server.users += HashMap(server.users[3]).apply { put("id", "3$i"); put("userId", "3$i"); put("firstName", "Guest$i") }
            // Each guest is a copy of users[3] with ids "31" to "325" and is given one message.
            // Its time is now plus i, so Guest25 is the newest.
            server.messages += hashMapOf<String, Any?>("id" to server.nextId(), "senderId" to "3$i", "receiverId" to "101", "message" to "Hi $i", "time" to server.now + i) }
        // The list is opened through the main screen's chat icon, and the intent is again taken
        // from the application's queue.
        openMain().findViewById<View>(R.id.imgChat).performClick()
        val many = Robolectric.buildActivity(MessageListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val rows = many.binding.rvChats
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        // rowsReached records row names in the order they come on screen. It stops once all 26
        // chats are loaded and row 25 is visible.
        val reached = rowsReached(rows, { it.findViewById<TextView>(R.id.txtName).text.toString() }) { many.userChats.size == 26 && rows.findViewHolderForAdapterPosition(25)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        // Guests appear newest first, Guest25 down to Guest1, then Alan. Every guest shows the
        // surname Johnson copied from the template user.
        assertEquals((25 downTo 1).map { "Guest$it Johnson" } + "Alan Turing", reached)
    }
}
