/*
 * Exposes LocalStore.api as apiService and declares three state families around contest creation
 * and contest items.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem

class CreateContestRepository {
    @JvmField val apiService = LocalStore.api
    interface CreateContestState {
        object Loading : CreateContestState
        class Loaded(val result: CommonResponse<com.torritra.models.contest.CreateResponseContest>) : CreateContestState
        class Failed(val throwable: Throwable) : CreateContestState
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<ResponseContestItem>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    /**
     * Carries the same CreateResponseContest reply as CreateContestState, but exposes it as a Java
     * field.
     */
    interface ResponseContestState {
        object Loading : ResponseContestState
        class Loaded(@JvmField val response: CommonResponse<com.torritra.models.contest.CreateResponseContest>) : ResponseContestState
        class Failed(@JvmField val throwable: Throwable) : ResponseContestState
    }
}
