/*
 * Recommendation storage passed through a RecommendationSource that joins LocalStore.api with a
 * RecommendationApi; saveRecommendations hands its data to that source. Result and State describe
 * what consumers receive, and localStore returns this same object.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse
import androidx.appcompat.app.ApiServiceHolder
import local.RecommendationApi
import people.api.RecommendationRepositoryImpl
import people.api.RecommendationSource

class RecommendationRepository {
    @JvmField val localStore = this
    /**
     * Built on first access and then shared by every call on this instance. It is public, so
     * callers may use it directly.
     */
    val source: RecommendationSource by lazy { RecommendationRepositoryImpl(ApiServiceHolder(LocalStore.api), RecommendationApi()) }
    fun saveRecommendations(data: RecommendationResponse) = source.saveRecommendation(data)
    interface Result {
        class Success(@JvmField val response: RecommendationResponse) : Result
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<RecommendationResponse>) : State
        class Cached(@JvmField val data: RecommendationResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
