package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorListResponse

class ExhibitorListRepository {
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
