package app.profile.api

import androidx.appcompat.app.s_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single
import app.service.ApiService

/**
 * Casts host.i to ApiService on every call. If host.i is another type, each call throws
 * ClassCastException.
 */
class BookmarkApiImpl(private val host: s_2) : BookmarkApi {
    override fun fetchBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>> =
        (host.i as ApiService).getBookmarkList(request)
}
