/*
 * Fetches sessions once with true and once with false, expecting the same four agenda items each
 * time. The second call runs after the server is stopped, so it can succeed only from what the
 * first stored under the "sessions" preference.
 */
package com.torritra.viewmodels.session

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken
import androidx.lifecycle.ViewModelProvider
import app.mapping.LocalStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    @Test
    fun fetchesSessionsFromTheNetworkThenFromTheCache() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SessionViewModel::class.java]
        viewModel.fetchSessions(true, Request(Payload(SessionRequest())))
        idleUntil { viewModel.sessionResult.value != null }
        assertEquals(4, viewModel.sessionResult.value!!.success!!.data!!.agenda!!.size)
        // Clearing the value lets the next wait tell the second result apart from the first.
        viewModel.sessionResult.value = null
        // The cache is written after the result is published, so the server is stopped only once
        // the preference exists.
        idleUntil { LocalStore.preferences.contains("sessions") }
        backend.Server.stop()
        viewModel.fetchSessions(false, Request(Payload(SessionRequest())))
        idleUntil { viewModel.sessionResult.value != null }
        assertEquals(4, viewModel.sessionResult.value!!.success!!.data!!.agenda!!.size)
    }
}
