/*
 * Satisfies BookmarkApi by returning host.apiService.getBookmarkList for the same request, adding
 * no mapping, scheduling or error handling of its own.
 */
package app.profile.api

import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single

class BookmarkApiImpl(private val host: ApiServiceHolder) : BookmarkApi {
    override fun fetchBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>> =
        host.apiService.getBookmarkList(request)
}
