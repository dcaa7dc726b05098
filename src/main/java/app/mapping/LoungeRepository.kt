/*
 * Loads lounge data from the server and caches the lounge response under "lounge" and the people
 * response under "loungePeople". Reading the cache goes through loadResponse, which wraps the
 * stored value as a successful CommonResponse, so the cached and live paths emit the same wrapped
 * type. LoungeState, State and JoinState describe the lounge, people and join calls, each with
 * loading, data and failure values.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse

class LoungeRepository {
    val repository get() = this
    /**
     * Like repository, this is the instance itself.
     */
    @JvmField val localStore = this
    @JvmField val api = LocalStore.api
    /**
     * With nothing stored under "lounge", the inner load fails, so this Single errors instead of
     * emitting an empty response.
     */
    fun loadCachedLounge() = LocalStore.loadResponse<LoungeResponse>("lounge")
    /**
     * Removes the key immediately, without waiting for a subscriber.
     */
    fun clearCachedLounge() = LocalStore.clear("lounge")
    /**
     * The request may be null and goes to the client unchanged.
     */
    fun loadLounge(request: Request<LoungeRequest>?) = LocalStore.api.loadLounge(request)
    fun saveLounge(data: LoungeResponse?) = LocalStore.save("lounge", data)
    /**
     * Written only here; no method of this class reads "loungePeople" back.
     */
    fun saveLoungePeople(data: LoungePeopleResponse?) = LocalStore.save("loungePeople", data)
    interface LoungeState {
        object Loading : LoungeState
        class Join(@JvmField val response: CommonResponse<com.torritra.models.lounge.LoungeJoinResponse>) : LoungeState
        class Error(@JvmField val throwable: Throwable) : LoungeState
        class Success(@JvmField val response: LoungePeopleResponse) : LoungeState
        interface Result : LoungeState {
            class Success(@JvmField val response: CommonResponse<LoungeResponse>) : Result
            class Failure(@JvmField val throwable: Throwable) : Result
            /**
             * UpdateSuccess has the same payload type as Success, so only the class tells them
             * apart.
             */
            class UpdateSuccess(@JvmField val response: CommonResponse<LoungeResponse>) : Result
        }
        // Without @JvmField, Java reads these fields through getters.
        class Loaded(val result: CommonResponse<LoungeResponse>) : LoungeState
        class Data(val value: LoungeResponse) : LoungeState
        class Failed(val throwable: Throwable) : LoungeState
    }
    interface State {
        object Loading : State
        class PeopleLoaded(@JvmField val response: CommonResponse<LoungePeopleResponse>) : State
        class PeopleCached(@JvmField val data: LoungePeopleResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface JoinState {
        object Loading : JoinState
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.lounge.LoungeJoinResponse>) : JoinState
        class Failed(@JvmField val throwable: Throwable) : JoinState
    }
}
