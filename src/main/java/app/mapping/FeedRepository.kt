/*
 * Exposes the server client and the states of a feed-likes request: loading, the likes response,
 * or the error.
 */
package app.mapping


class FeedRepository {
    val repository get() = this
    /**
     * Read from LocalStore once, when the repository is built.
     */
    @JvmField val api = LocalStore.api
    interface LikesState {
        object Loading : LikesState
        class Success(@JvmField val response: com.torritra.models.common.CommonResponse<com.torritra.models.feeds.LikesResponse>) : LikesState
        class Failure(@JvmField val throwable: Throwable) : LikesState
    }
}
