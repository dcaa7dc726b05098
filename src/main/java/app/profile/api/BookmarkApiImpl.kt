package app.profile.api

import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single
import app.service.ApiService

/**
 * Casts host.apiService to ApiService on every call. If host.apiService is another type, each call throws
 * ClassCastException.
 */
class BookmarkApiImpl(private val host: ApiServiceHolder) : BookmarkApi {
    override fun fetchBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>> =
        (host.apiService as ApiService).getBookmarkList(request)
}
