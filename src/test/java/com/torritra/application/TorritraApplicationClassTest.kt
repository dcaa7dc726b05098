package com.torritra.application

import app.dispatch3.CallbackDispatcher
import app.ui3.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.Job

@RunWith(RobolectricTestRunner::class)
class TorritraApplicationClassTest {

    @Test
    fun buildsTheGraphAndStoresThePushToken() {
        val app = RuntimeEnvironment.getApplication() as TorritraApplicationClass
        assertTrue(app.generatedComponent() is AppComponent)
        PreferenceStore.instance = null
        Job<String>().addOnCompleteListener(CallbackDispatcher(app)).setResult("push-7")
        PreferenceStore.instance = null
        assertEquals("push-7", PreferenceStore.getInstance(app).getString("DeviceToken", ""))
    }
}
