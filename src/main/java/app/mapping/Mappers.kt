/*
 * Holds RxJava Function objects that wrap Q&A question, comment and feed-likes results and errors
 * into their state classes. The tag suggestion, pin and hover mappers are identity functions. They
 * pass the item or Throwable through unchanged, so downstream code receives the raw value, even a
 * raw Throwable, as an ordinary emission.
 */
package app.mapping

import io.reactivex.functions.Function
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse

object DataMappers {
    /**
     * The bare cached questions become Data, while refreshedQuestionsMapper turns a wrapped
     * response into Loaded.
     */
    @JvmField val questionsMapper = Function<GetQnAQuestionsResponse, Any> { GetQnAQuestionsResult.GetQnAQuestionsState.Data(it) }
    /**
     * Identity: the item passes through as is.
     */
    @JvmField val tagSuggestionMapper = Function<Any, Any> { it }
}

object RefreshMappers {
    @JvmField val refreshedQuestionsMapper = Function<CommonResponse<GetQnAQuestionsResponse>, Any> { GetQnAQuestionsResult.GetQnAQuestionsState.Loaded(it) }
}

object ErrorFallbacks {
    @JvmField val questionsErrorHandler = Function<Throwable, Any> { GetQnAQuestionsResult.GetQnAQuestionsState.Failed(it) }
    /**
     * Used in onErrorReturn, this makes the Throwable itself the emitted item instead of ending
     * the stream with an error.
     */
    @JvmField val tagSuggestionErrorHandler = Function<Throwable, Any> { it }
}

object ErrorMappers {
    /**
     * Result.Failure is also a QnAQuestionsState.Error, so comment errors match handlers of that
     * state.
     */
    @JvmField val commentErrorHandler = Function<Throwable, Any> { GetQnAQuestionsResult.Result.Failure(it) }
    @JvmField val pinErrorHandler = Function<Throwable, Any> { it }
    @JvmField val hoverErrorHandler = Function<Throwable, Any> { it }
}

object ResponseMappers {
    @JvmField val refreshedQuestionsErrorHandler = Function<Throwable, Any> { GetQnAQuestionsResult.GetQnAQuestionsState.Failed(it) }
    @JvmField val commentMapper = Function<CommonResponse<com.torritra.models.feeds.CommentResponse>, Any> { GetQnAQuestionsResult.QnAQuestionsState.Response(it) }
    @JvmField val pinMapper = Function<Any, Any> { it }
    @JvmField val hoverMapper = Function<Any, Any> { it }
    /**
     * Typed to LikesState, so that this mapper and ErrorHandlers.feedLikes share one result type.
     */
    @JvmField val feedLikes = Function<CommonResponse<com.torritra.models.feeds.LikesResponse>, FeedRepository.LikesState> { FeedRepository.LikesState.Success(it) }
}

object ErrorHandlers {
    @JvmField val feedLikes = Function<Throwable, FeedRepository.LikesState> { FeedRepository.LikesState.Failure(it) }
}
