/*
 * Groups the result values for feed actions: listing, deleting, liking, commenting, editing,
 * creating, sharing and reporting. Each nested interface is a marker whose classes carry either
 * the server response or the error. ShareResult, ReportResult and CommentResult define only a
 * Failure class, and ListResult, LikeResult and EditResult only a Success class.
 */
package app.mapping

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse

class FeedActionState {
    interface ListResult {
        /**
         * Holds a plain list with nullable items, not a wrapped response.
         */
        class Success(@JvmField val response: List<Any?>) : ListResult
    }
    interface DeleteResult {
        class Failure(@JvmField val throwable: Throwable) : DeleteResult
        class Success(@JvmField val response: CommonResponse<Any>) : DeleteResult
    }
    interface LikeResult {
        class Success(@JvmField val response: CommonResponse<Any>) : LikeResult
    }
    interface CommentListResult {
        class Failure(@JvmField val throwable: Throwable) : CommentListResult
        /**
         * Comment lists come as an array response, unlike the single-object responses of the other
         * outcomes.
         */
        class Success(@JvmField val response: CommonArrayResponse<Any>) : CommentListResult
    }
    interface EditResult {
        class Success(@JvmField val response: CommonResponse<Any>) : EditResult
    }
    interface CreateResult {
        class Failure(@JvmField val throwable: Throwable) : CreateResult
        class Success(@JvmField val response: CommonResponse<Any>) : CreateResult
    }
    interface ShareResult {
        class Failure(@JvmField val throwable: Throwable) : ShareResult
    }
    interface ReportResult {
        class Failure(@JvmField val throwable: Throwable) : ReportResult
    }
    interface CommentResult {
        class Failure(@JvmField val throwable: Throwable) : CommentResult
    }
}
