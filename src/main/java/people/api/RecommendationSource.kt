package people.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import reactive.Deferred
import reactive.Stream

/**
 * Same shape as PeopleFilterSource: Deferred results for save and load, Streams for the version
 * and the server fetch.
 */
interface RecommendationSource {

    fun getRecommendationVersion(): Stream<Int>
    fun saveRecommendation(recommendationResponse: RecommendationResponse): Deferred<Long>
    fun getRecommendationResponse(): Deferred<RecommendationResponse>
    fun fetchRecommendations(
        requestRecommendationRequest: Request<RecommendationRequest>
    ): Stream<CommonResponse<RecommendationResponse>>

}
