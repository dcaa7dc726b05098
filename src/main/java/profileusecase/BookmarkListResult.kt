/*
 * Defines the Loading, Loaded and Failed states for a bookmark list request. Result.Failure and
 * Bookmarks.Transformer subclass Failed and Loading, so checks against State also match them.
 */
package profileusecase

import app.mapping.LocalStore
import app.profile.api.BookmarkApiImpl
import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

class BookmarkListResult {
    val repository get() = this
    /**
     * Wraps LocalStore.api in a new BookmarkApiImpl on every call; nothing is kept between
     * requests.
     */
    fun bookmarkList(request: Request<BookmarkListRequest>) = BookmarkApiImpl(ApiServiceHolder(LocalStore.api)).fetchBookmarkList(request)
    interface State {
        open class Loading : State
        open class Loaded(val result: CommonResponse<BookmarkListResponse>) : State
        open class Failed(val throwable: Throwable) : State
    }
    interface Result {
        class Failure(throwable: Throwable) : State.Failed(throwable), Result
    }
    interface Bookmarks {
        object Transformer : State.Loading()
    }
}
