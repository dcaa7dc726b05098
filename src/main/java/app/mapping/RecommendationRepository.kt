package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse

class RecommendationRepository {
    @JvmField val localStore = this
    fun saveRecommendations(data: RecommendationResponse?) = LocalStore.save("recommendations", data)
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
