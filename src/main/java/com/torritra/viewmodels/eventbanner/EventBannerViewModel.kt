package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.EventBannerRepository

/**
 * Exposes loading, banner and error LiveData for the event banner. Nothing in this class writes
 * them, so any value comes from outside callers.
 */
class EventBannerViewModel(private val eventBannerUseCase: EventBannerRepository) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField val useCase = eventBannerUseCase

    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val bannerResponse: MutableLiveData<CommonResponse<EventBannerResponse>> = MutableLiveData()
    @JvmField
    val error: MutableLiveData<Error> = MutableLiveData()

    override fun onCleared() {
    }

}
