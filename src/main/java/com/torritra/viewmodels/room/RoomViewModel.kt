/*
 * Exposes room loading, room joining and join saving to the UI through RxJava streams. fetchRoom
 * and joinRoom each turn one repository call into a stream of state objects that starts with
 * Loading and ends in a data, response or failure state. Each stream runs on the io scheduler and
 * is delivered on the main thread to a consumer built with this view model. Their subscriptions
 * share one CompositeDisposable that onCleared clears, while saveJoinRoom runs outside it.
 */
package com.torritra.viewmodels.room

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import dispatch.RoomResponseConsumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.mapping.JoinRoomResult
import app.mapping.JoinRoomValidationUseCase
import app.mapping.RoomUseCase
import app.mapping.RoomUseCase.RoomState
import app.observers.ViewModelStateConsumer

class RoomViewModel(val roomUseCase: RoomUseCase,
                    val joinRoomValidationUseCase: JoinRoomValidationUseCase,
                    val joinRoomUseCase: JoinRoomResult) : ViewModel() {
    /**
     * Holds the subscriptions from fetchRoom and joinRoom so that onCleared can cancel them
     * together.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Returns the same CompositeDisposable instance, under a second name.
     */
    val disposables get() = compositeDisposable
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Returns the same MutableLiveData held by the isLoading field.
     */
    fun isLoading() = isLoading
    @JvmField
    val joinRoomValidationResult = MutableLiveData<CommonResponse<JoinRoomValidationResponse>>()
    @JvmField
    val joinRoomResult = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val joinRoomResultCopy = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val roomResult = MutableLiveData<CommonResponse<RoomResponse>>()
    val roomResultCopy = MutableLiveData<CommonResponse<RoomResponse>>()
    val joinRoomValidationError = MutableLiveData<Error>()
    val joinRoomError = MutableLiveData<Error>()
    @JvmField
    val roomError = MutableLiveData<Error>()
    val joinRoomResultError = MutableLiveData<Error>()
    @JvmField
    val roomFetchError = MutableLiveData<Error>()

    /**
     * Loads rooms from the local storage or, when [refreshFromNetwork] is set, from the backend.
     * A loading state is emitted first and errors are turned into a failure state.
     */
    fun fetchRoom(refreshFromNetwork: Boolean, request: Request<RoomRequest>) {
        // False reads the local cache and maps each result to Data, and true fetches with the
        // request and maps to Response. Both branches share the Loading-first, error-to-Failure
        // shape, so the consumer can tell the source only by the state type.
        val roomObservable = if (!refreshFromNetwork) {
            roomUseCase.repository.getCachedRooms().toObservable()
                    .map<RoomState> { RoomState.Data(it) }
                    .onErrorReturn { RoomState.Failure(it) }
                    .startWith(RoomState.Loading)
        } else {
            // Called while the stream is being built, before anything subscribes.
            roomUseCase.repository.deleteAllRooms()
            roomUseCase.repository.fetchRooms(request).toObservable()
                    .map<RoomState> { RoomState.Response(it) }
                    .onErrorReturn { RoomState.Failure(it) }
                    .startWith(RoomState.Loading)
        }
        // Because of onErrorReturn, an error reaches the consumer as a final Failure value and not
        // as onError. subscribeWith returns the consumer it was given, so RoomResponseConsumer has
        // to be a Disposable for the add below to compile.
        val disposableViewModel = roomObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RoomResponseConsumer(request, this))
        compositeDisposable.add(disposableViewModel)
    }

    /** Joins the room; its live users reach [joinRoomResult] through the state consumer. */
    fun joinRoom(request: Request<RoomRequest>) {
        // Follows the same Loading, Response or Error sequence as the network branch of fetchRoom,
        // with the JoinRoomResult state types and no cache branch.
        compositeDisposable.add(joinRoomUseCase.repository.joinRoom(request).toObservable()
                .map<JoinRoomResult.RoomState> { JoinRoomResult.RoomState.Response(it) }
                .onErrorReturn { JoinRoomResult.RoomState.Error(it) }
                .startWith(JoinRoomResult.RoomState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelStateConsumer(this)))
    }

    /**
     * The save runs on the io scheduler and the Disposable that subscribe returns is not
     * kept, hence the CheckResult suppression. A null joinRoomResponse is passed on unchanged.
     */
    @SuppressLint("CheckResult")
    fun saveJoinRoom(joinRoomResponse: JoinRoomResponse?){
        joinRoomUseCase.repository.saveJoinRoom(joinRoomResponse).subscribeOn(Schedulers.io()).subscribe()
    }

    public override fun onCleared() {
        // clear disposes each held subscription but, unlike dispose, leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
