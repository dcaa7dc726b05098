/*
 * Declares the bookmark list call: a Request-wrapped BookmarkListRequest goes in, and an RxJava
 * Single of CommonResponse carrying BookmarkListResponse comes out.
 */
package app.profile.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single

interface BookmarkApi {
    fun fetchBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>
}
