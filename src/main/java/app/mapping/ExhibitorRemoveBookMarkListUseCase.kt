/*
 * Sends a remove-bookmark request through LocalStore.api and reads or clears the cache under
 * "exhibitorBookmark", the key ExhibitorAddBookMarkListUseCase saves into. Three state families
 * cover the reply: State, Result and ExhibitorRemoveBookMarkState.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse

class ExhibitorRemoveBookMarkListUseCase {
    val repository get() = this
    fun fetch(request: Request<ExhibitorListRequest>) = LocalStore.api.removeExhibitorBookmark(request)
    fun load() = LocalStore.load<ExhibitorRemoveBookmarkResponse>("exhibitorBookmark")
    fun delete() = LocalStore.clear("exhibitorBookmark")
    /**
     * Has the same body as delete, so either name clears the key.
     */
    fun clear() = LocalStore.clear("exhibitorBookmark")
    interface State {
        // Success and Response wrap the same response type; callers must match the one that is
        // emitted.
        class Success(@JvmField val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : State
        class Response(@JvmField val response: CommonResponse<ExhibitorRemoveBookmarkResponse>) : State
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        // Holds the unwrapped reply, as Result.Success does.
        class Bookmark(@JvmField val data: ExhibitorRemoveBookmarkResponse) : State
    }
    interface Result {
        class Success(@JvmField val response: ExhibitorRemoveBookmarkResponse) : Result
    }
    interface ExhibitorRemoveBookMarkState {
        object Loading : ExhibitorRemoveBookMarkState
        class Loaded(val result: CommonResponse<ExhibitorRemoveBookmarkResponse>) : ExhibitorRemoveBookMarkState
        class Data(val value: ExhibitorRemoveBookmarkResponse) : ExhibitorRemoveBookMarkState
        class Failed(@JvmField val throwable: Throwable) : ExhibitorRemoveBookMarkState
    }
}
