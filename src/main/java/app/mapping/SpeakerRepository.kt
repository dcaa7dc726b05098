/*
 * Speaker access through LocalStore. The list is fetched, saved under speakers and read back. One
 * speaker's profile is fetched and kept under speakerDetail, with detailId naming whose profile it
 * is. Both repository and api return this same object. The nested state types pair a view-model
 * side with a consumer side by inheritance, so one object passes either type check.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.Single

/** The speakers list (kept for offline use) and one speaker's profile. */
class SpeakerRepository {
    val repository get() = this
    @JvmField val api = this
    /**
     * Id of the speaker whose profile sits under speakerDetail. It is null until a fetched profile
     * has been saved.
     */
    private var detailId: String? = null

    /** Drops the profile kept from the last detail call, so a new list shows fresh profiles. */
    fun reset() = LocalStore.clear("speakerDetail")
    fun getCachedSpeakers() = LocalStore.load<SpeakerResponse>("speakers")
    fun fetchSpeakers(request: Request<SpeakerRequest>) = LocalStore.api.fetchSpeakers(request)
    fun save(data: SpeakerResponse?) = LocalStore.save("speakers", data)

    /**
     * Goes to the network when a refresh is asked for or when id differs from detailId. It saves
     * the reply, sets detailId only after that save completes, then emits the reply. Otherwise it
     * reads the stored profile. Example: the first call for a hits the network and sets detailId
     * to a; a repeat for a without refresh reads the store; a call for b fetches again. A failed
     * save leaves detailId unchanged.
     */
    fun fetchSpeakerDetail(id: String, payload: Payload<PeopleDetailResponse>, refreshFromNetwork: Boolean): Single<CommonResponse<PeopleDetailResponse>> =
        if (refreshFromNetwork || id != detailId) LocalStore.api.fetchSpeakerDetail(id, payload).flatMap { LocalStore.save("speakerDetail", it).doOnComplete { detailId = id }.toSingleDefault(it) }
        else LocalStore.load("speakerDetail")

    /**
     * Open so that the SpeakerState types can extend each case.
     */
    open class SpeakersViewState {
        open class Loading : SpeakersViewState()
        open class SpeakerListResponse(@JvmField val speakerResponse: CommonResponse<SpeakerResponse>) : SpeakersViewState()
        open class SpeakerListData(@JvmField val data: SpeakerResponse) : SpeakersViewState()
        open class Error(@JvmField val throwable: Throwable) : SpeakersViewState()
    }

    /** The list's states as the view model builds them; each is also the SpeakersViewState its consumer reads. */
    interface SpeakerState {
        object Loading : SpeakersViewState.Loading(), SpeakerState
        /**
         * The cast is unchecked, so the same object is kept both as response and as the parent's
         * speakerResponse, with no type check on T.
         */
        @Suppress("UNCHECKED_CAST")
        class Response<T>(@JvmField val response: CommonResponse<T>) :
            SpeakersViewState.SpeakerListResponse(response as CommonResponse<SpeakerResponse>), SpeakerState
        class Data(data: SpeakerResponse) : SpeakersViewState.SpeakerListData(data), SpeakerState
        class Failure(throwable: Throwable) : SpeakersViewState.Error(throwable), SpeakerState
        /**
         * Success and Data both extend SpeakerListData, so a consumer checking only
         * SpeakerListData cannot tell them apart. The same holds for Failure and Error.
         */
        class Success(data: SpeakerResponse) : SpeakersViewState.SpeakerListData(data), SpeakerState
        class Error(throwable: Throwable) : SpeakersViewState.Error(throwable), SpeakerState
    }

    interface SpeakerResult {
        open class Loading : SpeakerResult
        open class Success(@JvmField val data: CommonResponse<PeopleDetailResponse>) : SpeakerResult
        open class Failure(@JvmField val throwable: Throwable) : SpeakerResult
    }

    /** One speaker's states as the view model builds them; each is also the SpeakerResult its consumer reads. */
    interface SpeakerDetailState {
        object Loading : SpeakerResult.Loading(), SpeakerDetailState
        class Response(data: CommonResponse<PeopleDetailResponse>) : SpeakerResult.Success(data), SpeakerDetailState
        class Failure(throwable: Throwable) : SpeakerResult.Failure(throwable), SpeakerDetailState
    }

    interface SimilarResult {
        object Loading : SimilarResult
        class Success(@JvmField val data: CommonResponse<com.torritra.models.people.SimilarProfile>) : SimilarResult
        class Failure(@JvmField val throwable: Throwable) : SimilarResult
    }

    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }

    interface VoteState {
        class Success(@JvmField val response: CommonResponse<Any>) : VoteState
    }

    interface Result {
        class Success(@JvmField val response: CommonResponse<Any>) : Result
    }
}
