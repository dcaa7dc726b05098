package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse

class ExhibitorAddBookMarkListUseCase {
    interface ExhibitorAddBookMarkState {
        object Loading : ExhibitorAddBookMarkState
        class Loaded(val result: CommonResponse<ExhibitorBookmarkResponse>) : ExhibitorAddBookMarkState
        class Data(val value: ExhibitorBookmarkResponse) : ExhibitorAddBookMarkState
        class Failed(@JvmField val throwable: Throwable) : ExhibitorAddBookMarkState
    }
    interface State {
        class Response(@JvmField val response: CommonResponse<ExhibitorBookmarkResponse>) : State
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Bookmark(@JvmField val data: ExhibitorBookmarkResponse) : State
    }
}
