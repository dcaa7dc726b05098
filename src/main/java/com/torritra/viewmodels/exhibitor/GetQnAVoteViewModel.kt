/*
 * Holds LiveData for a loading flag and a vote-list response, a string buffer built with 12, a
 * CompositeDisposable and the repository it was given. It starts no requests itself, and its
 * onCleared does nothing.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.GetQnAVoteListResponse
import io.reactivex.disposables.CompositeDisposable
import collection.BoundedBuffer
import app.mapping.QnAVoteRepository

class GetQnAVoteViewModel(@JvmField val useCase: QnAVoteRepository) : ViewModel() {

    val disposable = CompositeDisposable()

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val voteListResponse = MutableLiveData<CommonResponse<GetQnAVoteListResponse>>()

    @JvmField
    val requestThrottle = BoundedBuffer<String>(12)

    override fun onCleared() {}
}
