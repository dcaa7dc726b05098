package app.mapping


class FeedRepository {
    interface LikesState {
        object Loading : LikesState
    }
}
