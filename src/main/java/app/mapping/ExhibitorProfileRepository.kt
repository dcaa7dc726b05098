/*
 * Fetches an exhibitor's detail through LocalStore.api as a state stream and saves the detail
 * under "exhibitorDetail"; localStore points back at this instance.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import io.reactivex.Observable
import com.torritra.models.virtualBooth.ExhibitorDetailResponse

class ExhibitorProfileRepository {
    @JvmField val localStore = this
    /**
     * Emits Loading, then Loaded or Failed; an error ends as a Failed item. Success and Cached are
     * never produced here.
     */
    fun fetch(request: Request<ExhibitorListRequest>): Observable<State> = LocalStore.api.exhibitorDetail(request).toObservable()
        .map<State> { State.Loaded(it) }.onErrorReturn { State.Failed(it) }.startWith(State.Loading)
    fun saveExhibitorDetail(data: ExhibitorDetailResponse?) = LocalStore.save("exhibitorDetail", data)
    interface State {
        class Success(@JvmField val response: CommonResponse<ExhibitorDetailResponse>) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<ExhibitorDetailResponse>) : State
        class Cached(@JvmField val data: ExhibitorDetailResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    /**
     * Holds the unwrapped detail rather than the response envelope.
     */
    interface Result {
        class Success(@JvmField val response: ExhibitorDetailResponse) : Result
    }
}
