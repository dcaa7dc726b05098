package com.torritra.ui.activity.chat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
    @Test
    fun listsTheUsersConversations() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        idleUntil { activity.userChats.isNotEmpty() }
        assertEquals("Alan", activity.userChats.single().firstName)
        assertEquals(1, activity.chatAdapter!!.itemCount)
    }
}
