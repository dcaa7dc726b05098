/*
 * Fetches web settings through the profile-sections view model twice, first with the backend
 * running and then with it stopped, checking that success fills savedWebSettings and failure fills
 * error. The view model is scoped to an event-list activity, and idleUntil drives the main looper
 * until each LiveData fills.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.ViewModelProvider
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.event_list.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ProfileSectionsViewModelTest {

    @Test
    fun routesLoadingSettingsAndFailureIntoItsLiveData() {
        signIn()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(ProfileSectionsViewModel::class.java)
        viewModel.fetchWebSettings(Request(Payload(WebSettings())))
        idleUntil { viewModel.savedWebSettings.value != null }
        assertEquals(true, viewModel.loading.value)
        // "12" is the hour format the signed-in backend answers with.
        assertEquals("12", viewModel.savedWebSettings.value!!.hourFormat)
        backend.Server.stop()
        viewModel.fetchWebSettings(Request(Payload(WebSettings())))
        idleUntil { viewModel.error.value != null }
        // With the server stopped the failure reaches error with an empty code.
        assertEquals("", viewModel.error.value!!.code)
    }
}
