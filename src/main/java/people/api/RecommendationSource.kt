package people.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import io.reactivex.Single
import io.reactivex.Observable

/**
 * Same shape as PeopleFilterSource: Single results for save and load, Streams for the version
 * and the server fetch.
 */
interface RecommendationSource {

    fun getRecommendationVersion(): Observable<Int>
    fun saveRecommendation(recommendationResponse: RecommendationResponse): Single<Long>
    fun getRecommendationResponse(): Single<RecommendationResponse>
    fun fetchRecommendations(
        requestRecommendationRequest: Request<RecommendationRequest>
    ): Observable<CommonResponse<RecommendationResponse>>

}
