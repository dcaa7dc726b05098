package com.torritra.ui.activity.chat

import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
    private fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
    }

    @Test
    fun listsTheUsersConversations() {
        signIn()
        val activity = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        idleUntil { activity.userChats.isNotEmpty() }
        assertEquals("Alan", activity.userChats.single().firstName)
        assertEquals(1, activity.chatAdapter!!.itemCount)
    }
}
