/*
 * Turns contest-option actions into LiveData updates for a screen. likeFeed and deleteContest
 * subscribe to RxJava streams of Loading, Success and Failure states on the io scheduler and
 * handle them on the main thread, while handleFeedLikeState applies a FeedLikeState the caller
 * already holds. Each Failure branch maps the throwable into an Error the same way and posts it to
 * error, and each Success posts the response to the LiveData for that action. All subscriptions go
 * into one CompositeDisposable that is cleared in onCleared, so results arriving after the view
 * model is gone are dropped.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.mapping.ContestRepository
import app.mapping.ContestRepository.ActionState
import app.mapping.ContestRepository.FeedLikeState
import app.mapping.ContestRepository.LikeState

class ContestOptionsViewModel(private val contestOptionsUseCase: ContestRepository) : ViewModel() {

    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * contestRepository and repository both hand out the same object that was passed to the
     * constructor.
     */
    @JvmField
    val contestRepository = contestOptionsUseCase

    val repository get() = contestOptionsUseCase
    /**
     * Set true on a Loading state and back to false when likeFeed or deleteContest gets its
     * Success or Failure.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val actionResponse: MutableLiveData<CommonResponse<Any>> = MutableLiveData()
    val statusResponse: MutableLiveData<CommonResponse<Any>> = MutableLiveData()
    val feedLikes: MutableLiveData<CommonResponse<ContestFeedLikesResponse>> = MutableLiveData()
    val feedLikeResponse: MutableLiveData<CommonResponse<FeedLikeResponse>> = MutableLiveData()
    @JvmField
    val feedUnlikeResponse: MutableLiveData<CommonResponse<FeedLikeResponse>> = MutableLiveData()
    val error: MutableLiveData<Error> = MutableLiveData()

    fun likeFeed(request: Request<FeedRequest>) {
        // onErrorReturn turns a failed request into a Failure item, so the single-argument
        // subscribe below never receives an error signal; startWith sits before observeOn, so
        // Loading is also delivered on the main thread, where LiveData.value must be set.
        disposables.add(
            // Emits Loading first, then Success or Failure of the request
            contestOptionsUseCase.repository.likeFeed(request).toObservable()
                .map<LikeState> { LikeState.Success(it) }
                .onErrorReturn { LikeState.Failure(it) }
                .startWith(LikeState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { likeFeedState ->
                    when (likeFeedState) {
                        is LikeState.Loading -> loading.value = true
                        is LikeState.Success -> {
                            loading.value = false
                            feedLikeResponse.value = likeFeedState.response
                        }
                        is LikeState.Failure -> {
                            loading.value = false
                            // An HttpException gives its status as a string code and its status
                            // message, e.g. a 404 becomes code "404"; any other Exception gives an
                            // empty code and its own message; a Throwable that is not an Exception
                            // leaves the Error as constructed, and it is still posted.
                            val errorObject = Error()
                            if (likeFeedState.throwable is HttpException) {
                                errorObject.apply {
                                    code = (likeFeedState.throwable as HttpException).code().toString()
                                    message = (likeFeedState.throwable as HttpException).message()
                                }
                            } else if (likeFeedState.throwable is Exception) {
                                errorObject.apply {
                                    code = ""
                                    message = (likeFeedState.throwable as Exception).message
                                }
                            }
                            error.value = errorObject
                        }
                    }
                }
        )
    }

    fun deleteContest(request: Request<ContestRequest>) {
        // States come from performAction with the action name "delete"; this method adds no
        // startWith or onErrorReturn itself, so Loading and Failure reach it only if performAction
        // emits them.
        disposables.add(
            contestOptionsUseCase.performAction(request, "delete")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { actionState ->
                    when (actionState) {
                        is ActionState.Loading -> loading.value = true
                        is ActionState.Success -> {
                            loading.value = false
                            actionResponse.value = actionState.response
                        }
                        is ActionState.Failure -> {
                            loading.value = false
                            val errorObject = Error()
                            if (actionState.throwable is HttpException) {
                                errorObject.apply {
                                    code = ((actionState.throwable) as HttpException).code().toString()
                                    message = ((actionState.throwable) as HttpException).message()
                                }
                            } else if (actionState.throwable is Exception) {
                                errorObject.apply {
                                    code = ""
                                    message = (actionState.throwable as Exception).message
                                }
                            }
                            error.value = errorObject
                        }
                    }
                }
        )
    }

    /**
     * Success posts to feedLikes and Failure to error, but neither sets loading back to false,
     * unlike the matching branches in likeFeed.
     */
    fun handleFeedLikeState(state: FeedLikeState) {
        when (state) {
            is FeedLikeState.Loading -> loading.value = true
            is FeedLikeState.Success -> feedLikes.value = state.response
            is FeedLikeState.Failure -> {
                val errorObject = Error()
                if (state.throwable is HttpException) {
                    errorObject.apply {
                        code = (state.throwable as HttpException).code().toString()
                        message = (state.throwable as HttpException).message()
                    }
                } else if (state.throwable is Exception) {
                    errorObject.apply {
                        code = ""
                        message = (state.throwable as Exception).message
                    }
                }
                error.value = errorObject
            }
        }
    }

    override fun onCleared() {
        // clear disposes every pending request so none writes to LiveData after the owner is gone.
        disposables.clear()
        super.onCleared()
    }

}
