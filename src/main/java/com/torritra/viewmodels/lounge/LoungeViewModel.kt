package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import disposal.DisposableBag
import app.mapping.LoungeRepository
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import mainthread.MainThreadSchedulers
import app.observer.ViewModelObserver
import scheduling.BackgroundSchedulers

/**
 * Holds LiveData for lounge, people and join results; only the lounge load is started in this
 * class.
 */
class LoungeViewModel(val loungeUseCase: LoungeRepository) : ViewModel() {

    val disposables: DisposableBag = DisposableBag(0)

    val loading = MutableLiveData<Boolean>()

    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    val loungeError = MutableLiveData<Error>()

    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()

    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    /**
     * cache=false reads the stored lounge; cache=true clears it and requests fresh data, so
     * loungeRequest is read only when cache is true.
     */
    fun loadLounge(cache: Boolean, loungeRequest: Request<LoungeRequest>?) {

        // Emits Loading first, then the mapped response or the failure
        val observable = if (!cache) {
            val cached = loungeUseCase.repository.loadCachedLounge().asObservable()
            m_2(
                k_2<CommonResponse<LoungeResponse>, LoungeRepository.LoungeState>(cached) {
                    LoungeRepository.LoungeState.Success(it)
                }
            ) { LoungeRepository.LoungeState.Failure(it) }
                .startWith(LoungeRepository.LoungeState.Loading)
        } else {
            // Called directly on the calling thread before the remote call is built, not on the IO
            // scheduler.
            loungeUseCase.repository.clearCachedLounge()
            val remote = loungeUseCase.repository.loadLounge(loungeRequest).toObservable()
            m_2(
                k_2<CommonResponse<LoungeResponse>, LoungeRepository.LoungeState>(remote) {
                    LoungeRepository.LoungeState.Success(it)
                }
            ) { LoungeRepository.LoungeState.Failure(it) }
                .startWith(LoungeRepository.LoungeState.Loading)
        }

        // Work runs on IO and each state reaches ViewModelObserver on the main thread.
        b_2.a(
            observable
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(ViewModelObserver(this)),
            disposables
        )
    }

    override fun onCleared() {
    }
}
