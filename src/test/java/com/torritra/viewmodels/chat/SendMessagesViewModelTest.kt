/*
 * Sends one chat message through the view model scoped to a message-list activity and confirms it
 * reaches the backend. A token is planted first so the request carries one, then the main looper
 * is driven until a response or an error arrives.
 */
package com.torritra.viewmodels.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken
import androidx.lifecycle.ViewModelProvider
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.chat.MessageListActivity

@RunWith(RobolectricTestRunner::class)
class SendMessagesViewModelTest {
    @Test
    fun sendsAMessage() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SendMessagesViewModel::class.java]
        viewModel.sendMessage(Request(Payload(SendMessageRequest("104", "See you at the booth"))))
        // Waiting on either outcome keeps a failed request from hanging the test; the error
        // assertion then shows which came.
        idleUntil { viewModel.sendMessageResponse.value != null || viewModel.error.value != null }
        assertEquals(true, viewModel.loading.value)
        assertEquals(null, viewModel.error.value)
        // The backend stores messages as maps, matched here by receiver id and text.
        assertTrue(backend.Server.backend.messages.any { it["receiverId"] == "104" && it["message"] == "See you at the booth" })
    }
}
