package com.torritra.ui.activity.session

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.plantToken
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.torritra.viewmodels.session.SessionDetailViewModel

@RunWith(RobolectricTestRunner::class)
class SessionDetailActivityTest {
    @Test
    fun loadsTheDetailOfTheSessionItWasOpenedFor() {
        plantToken("t6")
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", 2)
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val result = ViewModelProvider(activity)[SessionDetailViewModel::class.java].sessionDetailResult
        idleUntil { result.value != null }
        assertEquals(null, result.value!!.error)
        assertTrue(result.value!!.success != null)
    }
}
