/*
 * Loads exhibitor ratings from the server or from stored data, turns each result into a state and
 * applies it to this ViewModel's LiveData in handleRatingState. A server answer becomes Response
 * and stored ratings become Rating. Any failure becomes the single Error state, which carries no
 * throwable, and ratingEvent signals it. States reach a ViewModelObserver built with this
 * ViewModel on the main thread.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorRatingResponse
import app.ui3.EventLiveData
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import app.observer.ViewModelObserver
import app.mapping.ExhibitorRatingRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ExhibitorRatingViewModel(private val exhibitorRatingUseCase: ExhibitorRatingRepository): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorRatingResponse = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    val ratingEvent: EventLiveData<Any> = EventLiveData()


    // Emits Loading first; a refresh clears stored data and fetches from the server, otherwise stored data is used.
    fun loadRatings(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val o: Observable<ExhibitorRatingRepository.ExhibitorRatingState> = when (refresh) {
            true -> {

                // delete is called while the stream is being built, before fetchRatings is
                // subscribed, and its return value is not used.
                exhibitorRatingUseCase.repository.delete()
                ObservableOnErrorReturn(
                    ObservableMap(exhibitorRatingUseCase.repository.fetchRatings(request).toObservable()) { ExhibitorRatingRepository.ExhibitorRatingState.Response(it) },
                    { ExhibitorRatingRepository.ExhibitorRatingState.Error }
                ).startWith(ExhibitorRatingRepository.ExhibitorRatingState.Loading)
            }
            else -> ObservableOnErrorReturn(
                ObservableMap(exhibitorRatingUseCase.repository.loadRatings().toObservable()) { ExhibitorRatingRepository.ExhibitorRatingState.Rating(it) },
                { ExhibitorRatingRepository.ExhibitorRatingState.Error }
            ).startWith(ExhibitorRatingRepository.ExhibitorRatingState.Loading)
        }

        disposables.add(o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ViewModelObserver(this)))

    }

    /**
     * Must run on the main thread, because LiveData setValue throws elsewhere. The Error branch
     * uses postValue instead.
     */
    fun handleRatingState(state: ExhibitorRatingRepository.ExhibitorRatingState) {
        // isLoading is set for every state: false for Error, Rating and Response, and true for
        // Loading, which the Loading branch then sets a second time.
        isLoading.setValue(state is ExhibitorRatingRepository.ExhibitorRatingState.Loading)
        when (state) {
            is ExhibitorRatingRepository.ExhibitorRatingState.Loading -> isLoading.setValue(true)
            is ExhibitorRatingRepository.ExhibitorRatingState.Error -> ratingEvent.postValue(true)
            is ExhibitorRatingRepository.ExhibitorRatingState.Rating -> {
                // Stored ratings are wrapped in a new CommonResponse with success data set, so
                // observers get the same shape whether the ratings came from the server or from
                // storage.
                val response = CommonResponse<ExhibitorRatingResponse>()

                val success = Success<ExhibitorRatingResponse>()
                success.data = state.rating
                response.success = success
                exhibitorRatingResponse.setValue(response)
            }
            is ExhibitorRatingRepository.ExhibitorRatingState.Response -> {
                // When error is null, success and its data must be present, or the !! throws a
                // NullPointerException. The save is not tracked in disposables.
                if(state.response.error == null) {
                    // Store the fresh result locally
                    val response: ExhibitorRatingResponse = state.response.success?.data!!
                    exhibitorRatingUseCase.repository.save(response)
                        .subscribeOn(Schedulers.io())
                        .subscribe()

                }
                // Server answers are published whether or not they carry an error, so observers
                // must check the error field themselves.
                exhibitorRatingResponse.setValue(state.response)
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
