package app.mapping


class ContestRepository {
    interface LikesState {
        object Loading : LikesState
    }
    interface Result {
        object Loading : Result
    }
    interface ActionState
    interface FeedLikeState
    interface LikeState
}
