/*
 * Passes each contest request straight to the shared LocalStore.api. Only the quiz call turns its
 * answer into a stream of states. The three state interfaces share one Loading, Success and
 * Failure shape, each for its own response type.
 */
package mapping

import app.mapping.LocalStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestResponse
import io.reactivex.Observable

/** The event's contests from the server. */
class ContestListRepository {
    /**
     * Returns this same instance. The class keeps no state of its own.
     */
    val repository get() = this

    /**
     * This and the next two calls return whatever LocalStore.api returns, unchanged.
     */
    fun getContests(request: Request<ContestRequest>) = LocalStore.api.getContests(request)

    fun getEntryContest(request: Request<ContestRequest>) = LocalStore.api.getEntryContest(request)

    fun getContestDetail(request: Request<ContestRequest>) = LocalStore.api.getContestDetail(request)

    /**
     * startWith puts Loading ahead of the answer. onErrorReturn turns any error into Failure, so
     * observers see a state instead of a failed stream. A timeout, for example, gives Loading,
     * then Failure(timeout).
     */
    fun getQuizContests(request: Request<ContestRequest>, isUpdate: Boolean): Observable<ContestState> =
        LocalStore.api.getQuizContests(request, isUpdate).toObservable().map<ContestState> { ContestState.Success(it) }
            .onErrorReturn { ContestState.Failure(it) }.startWith(ContestState.Loading)

    /**
     * Loading is a single shared object, while Success and Failure carry their own data.
     */
    interface ContestListState {
        object Loading : ContestListState
        class Success(val response: CommonResponse<ContestResponse>) : ContestListState
        class Failure(val throwable: Throwable) : ContestListState
    }

    interface EntryContestState {
        object Loading : EntryContestState
        class Success(val response: CommonResponse<EntryContestResponse>) : EntryContestState
        class Failure(val throwable: Throwable) : EntryContestState
    }

    interface ContestState {
        object Loading : ContestState
        class Success(val response: CommonResponse<ResponseContestResponse>) : ContestState
        class Failure(val throwable: Throwable) : ContestState
    }
}
