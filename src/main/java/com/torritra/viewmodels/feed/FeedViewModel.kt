/*
 * Wraps the feed calls of repository.api. Each method subscribes on the io scheduler, delivers on
 * the main thread, and writes a success to its own LiveData and a failure to the shared error.
 * Only markInterested drives loading, and only it keeps an HTTP status code in the error.
 * Subscriptions collect in disposables until onCleared clears them.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.FeedRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.common.Payload
import com.torritra.models.feeds.LikesResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FeedViewModel(val repository: FeedRepository) : ViewModel() {
    /**
     * Holds each call's subscription so onCleared can cancel those still running.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    /**
     * Shared by every call, so a failure alone does not tell which request it came from. Non-HTTP
     * failures carry an empty code.
     */
    val error = MutableLiveData<Error>()
    val feedLikes = MutableLiveData<CommonResponse<LikesResponse>>()
    val interestResponse = MutableLiveData<CommonResponse<Any>>()
    val interestedUsers = MutableLiveData<CommonResponse<com.torritra.models.feeds.InterestsResponse>>()
    val feedDetailResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    val commentsResponse = MutableLiveData<CommonResponse<CommentResponse>>()
    val feedResponse = MutableLiveData<CommonResponse<FeedResponse>>()
    val reportResponse = MutableLiveData<CommonResponse<FeedItem>>()

    /**
     * The caller builds the whole request; a success replaces feedResponse.
     */
    fun fetchFeeds(request: Request<FeedRequest>) {
        disposables.add(
            repository.api.getFeeds(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feedResponse.value = it }, { error.value = Error("", it.message) })
        )
    }

    /**
     * The feed id is wrapped as FeedRequest(feedId) inside Payload and Request, as in
     * fetchFeedDetail.
     */
    fun fetchComments(feedId: String) {
        disposables.add(
            repository.api.comments(Request(Payload(FeedRequest(feedId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commentsResponse.value = it }, { error.value = Error("", it.message) })
        )
    }

    /**
     * A success replaces feedDetailResponse.
     */
    fun fetchFeedDetail(feedId: String) {
        disposables.add(
            repository.api.getFeedDetail(Request(Payload(FeedRequest(feedId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feedDetailResponse.value = it }, { error.value = Error("", it.message) })
        )
    }

    /**
     * The server's reply to the report lands in reportResponse as a FeedItem response.
     */
    fun reportFeed(request: Request<FeedRequest>) {
        disposables.add(
            repository.api.reportFeed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reportResponse.value = it }, { error.value = Error("", it.message) })
        )
    }

    /**
     * A success replaces interestedUsers.
     */
    fun fetchInterestedUsers(request: Request<FeedRequest>) {
        disposables.add(
            repository.api.getInterestedUsers(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ interestedUsers.value = it }, { error.value = Error("", it.message) })
        )
    }

    fun markInterested(request: Request<FeedRequest>) {
        // Set on the calling thread before the call starts, so callers must be on the main thread.
        // Both outcomes below reset it to false.
        loading.value = true
        disposables.add(
            repository.api.markInterested(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loading.value = false; interestResponse.value = it }, {
                    loading.value = false
                    // An HttpException keeps its status code, e.g. Error("404", message()). Any
                    // other failure gets an empty code and the throwable's message.
                    error.value = if (it is HttpException) Error(it.code().toString(), it.message()) else Error("", it.message)
                })
        )
    }

    override fun onCleared() {
        // Cancels any call still running once the ViewModel is done.
        disposables.clear()
        super.onCleared()
    }
}
