package com.torritra.viewmodels.chat

import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import androidx.lifecycle.ViewModelProvider
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.chat.MessageListActivity

@RunWith(RobolectricTestRunner::class)
class SendMessagesViewModelTest {
    private fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
    }

    @Test
    fun sendsAMessage() {
        signIn()
        val activity = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SendMessagesViewModel::class.java]
        viewModel.sendMessage(Request(Payload(SendMessageRequest("104", "See you at the booth"))))
        idleUntil { viewModel.sendMessageResponse.value != null || viewModel.error.value != null }
        assertEquals(true, viewModel.loading.value)
        assertEquals(null, viewModel.error.value)
        assertTrue(backend.Server.backend.messages.any { it["receiverId"] == "104" && it["message"] == "See you at the booth" })
    }
}
