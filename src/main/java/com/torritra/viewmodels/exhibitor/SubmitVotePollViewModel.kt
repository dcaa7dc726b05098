/*
 * Submits a poll vote on the IO scheduler and hands its states to a ResultObserver on the main
 * thread. The stream emits Loading, then either Loaded wrapping the response or the value
 * MultiResponseMapper.CASE_9 builds from the error.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import collection.BoundedBuffer
import app.mapping.SubmitVotePollRepository
import app.mapping.MultiResponseMapper
import app.observer.ResultObserver
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PollRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Submits a vote on a poll; the answer reaches submitVoteResponse, a failure only requestThrottle.
 */
class SubmitVotePollViewModel(@JvmField val useCase: SubmitVotePollRepository) : ViewModel() {

    val disposable = CompositeDisposable()

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val submitVoteResponse = MutableLiveData<CommonResponse<SubmitVoteResponse>>()

    @JvmField
    val requestThrottle = BoundedBuffer<String>(12)

    fun submitVote(pollId: String, request: Request<PollRequest>) {
        // map<Any> widens the element type so Loading, Loaded and the error value share one
        // stream. pollId goes after the request here, the reverse of this method's own parameter
        // order.
        disposable.add(
            useCase.submitVote(request, pollId).toObservable()
                .map<Any> { SubmitVotePollRepository.State.Loaded(it) }
                .onErrorReturn(MultiResponseMapper.CASE_9)
                .startWith(SubmitVotePollRepository.State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        )
    }

    override fun onCleared() {
        // This uses clear, not dispose, so the container stays usable and later additions are kept
        // rather than cancelled.
        disposable.clear()
        super.onCleared()
    }
}
