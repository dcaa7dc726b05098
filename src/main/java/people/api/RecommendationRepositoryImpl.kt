/*
 * Implements RecommendationSource with the same split as the filter repository. Stored
 * recommendations and their version come from the local RecommendationApi delegate, while fresh
 * recommendations are requested through the host's apiService. Each method returns the delegate's
 * or the service's stream as received, without transforming it.
 */
package people.api

import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import local.RecommendationApi
import io.reactivex.Single
import io.reactivex.Observable

class RecommendationRepositoryImpl(
    private val host: ApiServiceHolder,
    private val delegate: RecommendationApi
) : RecommendationSource {

    /**
     * The version stream comes only from the local delegate, never from the server.
     */
    override fun getRecommendationVersion(): Observable<Int> {
        return delegate.recommendationVersion()
    }

    override fun saveRecommendation(recommendationResponse: RecommendationResponse): Single<Long> {
        return delegate.insertRecommendation(recommendationResponse)
    }

    override fun getRecommendationResponse(): Single<RecommendationResponse> {
        return delegate.loadRecommendation()
    }

    override fun fetchRecommendations(requestRecommendationRequest: Request<RecommendationRequest>): Observable<CommonResponse<RecommendationResponse>> {
        // As in the filter repository, apiService is looked up on host at call time.
        return host.apiService.requestRecommendations(requestRecommendationRequest)
    }
}
