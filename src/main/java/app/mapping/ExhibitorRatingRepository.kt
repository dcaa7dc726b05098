package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorRatingResponse

class ExhibitorRatingRepository {
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
        class Success(@JvmField val response: ExhibitorRatingResponse) : Result
    }
    interface ExhibitorRatingState
    interface State {
        class Response(@JvmField val response: CommonResponse<ExhibitorRatingResponse>) : State
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Rating(val rating: ExhibitorRatingResponse) : State
    }
}
