package app.mapping

import androidx.lifecycle.ViewModelProvider
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.viewmodels.profile.BookmarksListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class MultiResponseMapperTest {

    @Test
    fun mapsTheAnswerAndTheFailureIntoTheViewModelsStates() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        val server = backend.Server.backend
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
            .putString("AccessToken", server.login(server.byEmail("ada@example.com"))["accessToken"] as String)
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(BookmarksListViewModel::class.java)
        viewModel.fetchBookmarks(Request(Payload(BookmarkListRequest("ATTENDEE", 10, 1))))
        idleUntil { viewModel.bookmarksListResult.value != null }
        assertEquals(emptyList<Any>(), viewModel.bookmarksListResult.value!!.attendee)
        backend.Server.stop()
        viewModel.fetchBookmarks(Request(Payload(BookmarkListRequest("ATTENDEE", 10, 1))))
        idleUntil { viewModel.error.value != null }
        assertEquals("", viewModel.error.value!!.code)
    }
}
