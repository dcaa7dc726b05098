/*
 * Loads event banners from the network or from the local store, depending on isOnline, and turns
 * the outcome into a stream of State items: Loading, then Loaded or Cached, or Failed on error.
 * The stream is subscribed on the io scheduler, observed on the main thread and handed to a
 * ResultObserver built on this view model. Its subscription is cleared in onCleared.
 */
package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.EventBannerRepository
import app.mapping.EventBannerRepository.State
import app.observer.ResultObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EventBannerViewModel(private val eventBannerUseCase: EventBannerRepository) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField val useCase = eventBannerUseCase

    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val bannerResponse: MutableLiveData<CommonResponse<EventBannerResponse>> = MutableLiveData()
    @JvmField
    val error: MutableLiveData<Error> = MutableLiveData()

    /** Online the banners come from the server (ResultObserver caches them); offline from the cache. */
    fun fetchEventBanner(isOnline: Boolean) {
        // Both branches are mapped to the common State type so the rest of the chain is shared;
        // e.g. isOnline false yields Loading followed by Cached or Failed.
        val source: Observable<State> = if (isOnline) {
            useCase.getEventBanners().toObservable().map<State> { State.Loaded(it) }
        } else {
            useCase.loadEventBanner().toObservable().map<State> { State.Cached(it) }
        }
        disposables.add(
            source.onErrorReturn { State.Failed(it) }
                .startWith(State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
