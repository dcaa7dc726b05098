/*
 * Observes the RoomState stream and fans each state out to the view model's loading flag, room
 * result and fetch error. Stored data and fresh server responses both reach roomResult in the same
 * CommonResponse shape, so one observer handles both.
 */
package dispatch

import app.mapping.LocalStore
import app.mapping.RoomUseCase.RoomState
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.viewmodels.room.RoomViewModel
import io.reactivex.observers.DisposableObserver

/** Publishes the room list states of [RoomViewModel.fetchRoom] and keeps fetched rooms for the cached path. */
class RoomResponseConsumer(val request: Request<RoomRequest>, val viewModel: RoomViewModel) : DisposableObserver<RoomState>() {

    override fun onNext(state: RoomState) {
        // True only while the state is Loading; every other state clears it.
        viewModel.isLoading.value = state is RoomState.Loading
        when (state) {
            is RoomState.Data -> viewModel.roomResult.value = CommonResponse(Success(state.data))
            is RoomState.Response -> {
                // The save is started with a bare subscribe and its outcome is not observed; the
                // response is published right after it is started.
                LocalStore.save("rooms", state.response.success?.data).subscribe()
                viewModel.roomResult.value = state.response
            }
            is RoomState.Failure -> viewModel.roomFetchError.value = if (state.throwable is HttpException) {
                // An HTTP failure's status code becomes the error code as text; other failures get
                // an empty code.
                Error(state.throwable.code().toString(), state.throwable.message())
            } else {
                Error("", state.throwable.message)
            }
        }
    }

    /**
     * Failures arrive as RoomState.Failure values, so the terminal stream events do nothing here.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
