/*
 * Loads the exhibitor list as a stream of State values, either from the network or from the cache
 * under "exhibitors". execute itself never writes the cache; only save does, under the same key.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import io.reactivex.Observable

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorListResponse

class ExhibitorListRepository {
    val repository get() = this
    /**
     * Trace: execute(false, req) with a failing cache read emits Loading, then Failed(e), then
     * completes, and req is ignored unless refresh is true. With refresh true, a good reply gives
     * Loading, then Loaded(reply).
     */
    fun execute(refresh: Boolean, request: Request<ExhibitorListRequest>): Observable<State> =
        (if (refresh) LocalStore.api.exhibitorList(request).toObservable().map<State> { State.Loaded(it) }
        else LocalStore.load<ExhibitorListResponse>("exhibitors").toObservable().map<State> { State.Cached(it) })
            .onErrorReturn { State.Failed(it) }.startWith(State.Loading)
    fun save(data: ExhibitorListResponse?) = LocalStore.save("exhibitors", data)
    /**
     * A parallel set of states that execute does not emit.
     */
    interface ExhibitorListState {
        object Loading : ExhibitorListState
        class Response(@JvmField val response: CommonResponse<ExhibitorListResponse>) : ExhibitorListState
        class Data(@JvmField val data: ExhibitorListResponse) : ExhibitorListState
        class Error(@JvmField val throwable: Throwable) : ExhibitorListState
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<ExhibitorListResponse>) : State
        class Cached(@JvmField val data: ExhibitorListResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
