package app.mapping


class FeedRepository {
    val repository get() = this
    @JvmField val api = LocalStore.api
    interface LikesState {
        object Loading : LikesState
    }
}
