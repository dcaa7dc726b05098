package people.api

import androidx.appcompat.app.s_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import local.RecommendationApi
import network.ApiService
import reactive.Deferred
import reactive.Stream

/**
 * Storage methods forward to delegate unchanged; only fetchRecommendations goes through host.
 */
class RecommendationRepositoryImpl(
    private val host: s_2,
    private val delegate: RecommendationApi
) : RecommendationSource {

    override fun getRecommendationVersion(): Stream<Int> {
        return delegate.recommendationVersion()
    }

    override fun saveRecommendation(recommendationResponse: RecommendationResponse): Deferred<Long> {
        return delegate.insertRecommendation(recommendationResponse)
    }

    override fun getRecommendationResponse(): Deferred<RecommendationResponse> {
        return delegate.loadRecommendation()
    }

    override fun fetchRecommendations(requestRecommendationRequest: Request<RecommendationRequest>): Stream<CommonResponse<RecommendationResponse>> {
        // host.i is cast on each call; if it is not an ApiService this throws ClassCastException
        // rather than returning a failed Stream.
        return (host.i as ApiService).requestRecommendations(requestRecommendationRequest)
    }
}
