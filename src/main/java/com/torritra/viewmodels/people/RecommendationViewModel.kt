/*
 * Fetches recommended people for a request, while keeping at most one fetch active. The newest
 * subscription is remembered in fetch and is also added to disposables. Each call disposes the
 * previous one first. States go Loading, then Loaded or Failed, and are delivered on the main
 * thread to ResultObserver.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import app.mapping.RecommendationRepository
import app.observer.ResultObserver
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecommendationViewModel(@JvmField val recommendationUseCase: RecommendationRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val recommendationResult = MutableLiveData<CommonResponse<RecommendationResponse>>()

    /**
     * This holds the subscription from the most recent fetchRecommendations call, and is null
     * before the first call.
     */
    private var fetch: Disposable? = null

    /** Asks for the people recommended to the user; ResultObserver posts the outcome. A request still on its way is dropped. */
    fun fetchRecommendations(request: Request<RecommendationRequest>) {
        // Suppose call A is still pending when call B starts. A is disposed here, so its later
        // Loaded or Failed never reaches the LiveData, and only B's states are posted.
        fetch?.dispose()
        // source.fetchRecommendations already returns a type with map, so it needs no
        // toObservable. The also block stores the new subscription in fetch while the same
        // subscription is added to disposables.
        disposables.add(recommendationUseCase.source.fetchRecommendations(request)
            .map<RecommendationRepository.State> { RecommendationRepository.State.Loaded(it) }
            .onErrorReturn { RecommendationRepository.State.Failed(it) }
            .startWith(RecommendationRepository.State.Loading)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)).also { fetch = it })
    }

    public override fun onCleared() {
        disposables.clear()
    }
}
