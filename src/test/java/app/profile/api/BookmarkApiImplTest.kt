/*
 * Checks that BookmarkApiImpl, built over LocalStore.api through an ApiServiceHolder, lists
 * bookmarks added through that same api. After attendee "102" is bookmarked, an ATTENDEE bookmark
 * list request must return only that id.
 */
package app.profile.api

import androidx.appcompat.app.ApiServiceHolder
import app.mapping.LocalStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.virtualBooth.ExhibitorListRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class BookmarkApiImplTest {

    @Test
    fun listsTheUsersBookmarks() {
        signIn()
        LocalStore.api.addExhibitorBookmark(Request(Payload(ExhibitorListRequest("ATTENDEE", "102")))).blockingGet()
        val list = BookmarkApiImpl(ApiServiceHolder(LocalStore.api)).fetchBookmarkList(Request(Payload(BookmarkListRequest("ATTENDEE", 10, 1)))).blockingGet()
        assertEquals(listOf("102"), list.success!!.data!!.attendee!!.map { it.id })
    }
}
