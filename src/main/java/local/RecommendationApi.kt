package local

import app.mapping.LocalStore
import com.torritra.models.people.RecommendationResponse
import io.reactivex.Observable
import io.reactivex.Single

/** The stored recommendations: one response under the key the repository saves it to. */
class RecommendationApi {
    fun recommendationVersion(): Observable<Int> = LocalStore.count("recommendations").toObservable()
    fun insertRecommendation(response: RecommendationResponse): Single<Long> = LocalStore.save("recommendations", response).toSingleDefault(1L)
    fun loadRecommendation(): Single<RecommendationResponse> = LocalStore.load("recommendations")
}
