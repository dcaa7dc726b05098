/*
 * Runs a briefcase action on a file and reports the outcome. The repository response is mapped by
 * MultiResponseMapper.CASE_14, and failures become a value through ApiResponseMapper.MAPPER_20.
 * The Action Transformer is emitted first, and the states are delivered to ViewModelStateConsumer
 * on the main thread.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import app.mapping.MultiResponseMapper
import app.mapping.ApiResponseMapper

import profileusecase.FileActionUseCase

import app.observers.ViewModelStateConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FilesActionViewModel(val fileActionUseCase: FileActionUseCase
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val fileActionResult = MutableLiveData<CommonResponse<BriefcaseActionResponse>>()

    /**
     * Each call issues its own request, and nothing cancels an earlier action. Two quick calls
     * therefore send two requests, and both results reach the consumer.
     */
    fun performFileAction(request: Request<BriefcaseActionRequest>) {
        val source = fileActionUseCase.repository.briefcaseAction(request).toObservable()
        val mapped = ObservableMap(source, MultiResponseMapper.CASE_14)
        disposables.add(
            ObservableOnErrorReturn(mapped, ApiResponseMapper.MAPPER_20)
                .startWith(FileActionUseCase.Action.Transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelStateConsumer(this))
        )
    }

    override fun onCleared() {
        // After dispose(), a later performFileAction subscription is disposed as soon as it is
        // added.
        disposables.dispose()
        super.onCleared()
    }
}
