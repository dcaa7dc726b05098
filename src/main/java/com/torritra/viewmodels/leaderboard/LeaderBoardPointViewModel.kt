/*
 * Holds LiveData for leaderboard points: a loading flag, the response and an error. No call is
 * made here. LoadingIndicator gives code holding only the indicator a way to clear the loading
 * flag. @JvmField exposes each field to Java as a plain field.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.LeaderBoardPointRepository
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

class LeaderBoardPointViewModel(val repository: LeaderBoardPointRepository) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val leaderBoardPointResponse = MutableLiveData<CommonArrayResponse<Any>>()
    @JvmField val leaderBoardPointError = MutableLiveData<Error>()
    /**
     * Wraps the same isLoading instance, so hide() shows up in isLoading's observers.
     */
    @JvmField val loadingIndicator = LoadingIndicator(isLoading)

    class LoadingIndicator(private val state: MutableLiveData<Boolean>) {
        // setValue must run on the main thread.
        fun hide() { state.value = false }
    }
}
