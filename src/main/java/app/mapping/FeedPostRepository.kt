/*
 * Declares the states of feed post calls. FeedPostState mixes Response/Error with Loaded/Failed
 * forms of the same outcome, and State adds its own Success, Loaded and Failed forms.
 */
package app.mapping

import com.torritra.models.common.CommonResponse

class FeedPostRepository {
    interface FeedPostState {
        object Loading : FeedPostState
        class Response(@JvmField val response: CommonResponse<Any>) : FeedPostState
        class Error(@JvmField val throwable: Throwable) : FeedPostState
        /**
         * Result extends FeedPostState, so its Success and Failure fit the same stream as the
         * other states.
         */
        interface Result : FeedPostState {
            class Failure(@JvmField val throwable: Throwable) : Result
            class Success(@JvmField val response: CommonResponse<Any>) : Result
        }
        class Loaded(val result: CommonResponse<Any>) : FeedPostState
        class Failed(val throwable: Throwable) : FeedPostState
    }
    interface State {
        class Success(@JvmField val response: CommonResponse<Any>) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface PostState {
        class Error(@JvmField val throwable: Throwable) : PostState
    }
}
