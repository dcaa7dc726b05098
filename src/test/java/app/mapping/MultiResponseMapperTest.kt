/*
 * Checks the bookmarks view model both ways. A fetch with ATTENDEE, 10 and 1 gives an empty
 * attendee list, and the same fetch after the fake server stops sets an error with an empty code.
 */
package app.mapping

import androidx.lifecycle.ViewModelProvider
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
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class MultiResponseMapperTest {

    @Test
    fun mapsTheAnswerAndTheFailureIntoTheViewModelsStates() {
        signIn()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(BookmarksListViewModel::class.java)
        viewModel.fetchBookmarks(Request(Payload(BookmarkListRequest("ATTENDEE", 10, 1))))
        // Waits for the result before reading it, since the fetch answers asynchronously.
        idleUntil { viewModel.bookmarksListResult.value != null }
        assertEquals(emptyList<Any>(), viewModel.bookmarksListResult.value!!.attendee)
        // Stopping the server makes the repeated fetch fail, so it lands in error instead of the
        // result.
        backend.Server.stop()
        viewModel.fetchBookmarks(Request(Payload(BookmarkListRequest("ATTENDEE", 10, 1))))
        idleUntil { viewModel.error.value != null }
        assertEquals("", viewModel.error.value!!.code)
    }
}
