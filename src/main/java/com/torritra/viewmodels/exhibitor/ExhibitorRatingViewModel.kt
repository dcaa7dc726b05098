package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorRatingResponse
import events.MessageEvent
import gh.g_2
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import app.observer.ViewModelObserver
import app.mapping.ExhibitorRatingRepository

class ExhibitorRatingViewModel(private val exhibitorRatingUseCase: ExhibitorRatingRepository): ViewModel() {

    private val disposables: ih.a_2 = ih.a_2()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorRatingResponse = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    val ratingEvent: MessageEvent<Any> = MessageEvent()


    // Emits Loading first; a refresh clears stored data and fetches from the server, otherwise stored data is used.
    fun loadRatings(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val o: g_2<ExhibitorRatingRepository.State> = when (refresh) {
            true -> {

                // delete() is invoked when loadRatings is called, before the stream below is built
                // or subscribed. The request is used only on this refresh path.
                exhibitorRatingUseCase.repository.delete()
                m_2(
                    k_2(exhibitorRatingUseCase.repository.fetchRatings(request).e()) { ExhibitorRatingRepository.State.Response(it) },
                    { ExhibitorRatingRepository.State.Error }
                ).e(ExhibitorRatingRepository.State.Loading)
            }
            else -> m_2(
                k_2(exhibitorRatingUseCase.repository.loadRatings().g()) { ExhibitorRatingRepository.State.Rating(it) },
                { ExhibitorRatingRepository.State.Error }
            ).e(ExhibitorRatingRepository.State.Loading)
        }

        b_2.a(o.h(uh.a_2.b).c(hh.a_2.a()).f(ViewModelObserver(this)), disposables)

    }

    /**
     * Maps each state to an output. Loading sets isLoading to true. Error sends true on
     * ratingEvent. Rating and Response both end in exhibitorRatingResponse.
     */
    fun handleRatingState(state: ExhibitorRatingRepository.State) {
        when (state) {
            is ExhibitorRatingRepository.State.Loading -> isLoading.k(true)
            is ExhibitorRatingRepository.State.Error -> ratingEvent.postValue(true)
            is ExhibitorRatingRepository.State.Rating -> {
                // Stored ratings arrive without the server envelope, so they are wrapped into a
                // CommonResponse with success.data. This lets observers read both paths the same
                // way.
                val response = CommonResponse<ExhibitorRatingResponse>()

                val success = Success<ExhibitorRatingResponse>()
                success.data = state.rating
                response.success = success
                exhibitorRatingResponse.k(response)
            }
            is ExhibitorRatingRepository.State.Response -> {
                if(state.response.error == null) {
                    // Store the fresh result locally
                    val response: ExhibitorRatingResponse = state.response.success?.data!!
                    exhibitorRatingUseCase.repository.save(response)
                        .f(uh.a_2.b)
                        .subscribe()

                }
                // Posted whether or not an error came back; only an error-free response is saved
                // above.
                exhibitorRatingResponse.k(state.response)
            }
        }
    }

    override fun onCleared() {

    }
}
