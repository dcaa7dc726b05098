package com.torritra.ui.activity.session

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
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.torritra.viewmodels.session.SessionDetailViewModel

@RunWith(RobolectricTestRunner::class)
class SessionDetailActivityTest {
    private fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
    }

    @Test
    fun loadsTheDetailOfTheSessionItWasOpenedFor() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", 2)
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val result = ViewModelProvider(activity)[SessionDetailViewModel::class.java].sessionDetailResult
        idleUntil { result.value != null }
        assertEquals(null, result.value!!.error)
        assertTrue(result.value!!.success != null)
    }
}
