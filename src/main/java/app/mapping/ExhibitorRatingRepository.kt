/*
 * Fetches exhibitor ratings through LocalStore.api and reads, saves or clears a cached copy, all
 * under "exhibitorRatings"; repository points back at this instance.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorRatingResponse

class ExhibitorRatingRepository {
    val repository get() = this
    fun fetchRatings(request: Request<ExhibitorListRequest>) = LocalStore.api.exhibitorRatings(request)
    fun loadRatings() = LocalStore.load<ExhibitorRatingResponse>("exhibitorRatings")
    fun delete() = LocalStore.clear("exhibitorRatings")
    fun save(data: ExhibitorRatingResponse?) = LocalStore.save("exhibitorRatings", data)
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
        class Success(@JvmField val response: ExhibitorRatingResponse) : Result
    }
    interface ExhibitorRatingState {
        class Response(@JvmField val response: CommonResponse<ExhibitorRatingResponse>) : ExhibitorRatingState
        /**
         * An object with no error attached, unlike Result.Failure, which keeps its Throwable.
         */
        object Error : ExhibitorRatingState
        object Loading : ExhibitorRatingState
        /**
         * rating is a plain property, so Java reads it through getRating().
         */
        class Rating(val rating: ExhibitorRatingResponse) : ExhibitorRatingState
    }
}
