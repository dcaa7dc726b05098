/*
 * Uploads one file through SignedUrlResult and reports each stage to a ViewModelObserver as
 * SignedUrlState: Loading first, then Loaded or Failed. The observer is handed this ViewModel,
 * which exposes loading, signedUrlResult and error. The subscription is kept in disposable and
 * cleared in onCleared.
 */
package com.torritra.viewmodels.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observer.ViewModelObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.image.UrlListsItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mediausecases.SignedUrlResult
import mediausecases.SignedUrlResult.SignedUrlState
import java.io.File

class SignedUrlViewModel : ViewModel() {
    val useCase = SignedUrlResult()
    val disposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val signedUrlResult = MutableLiveData<CommonResponse<ArrayList<UrlListsItem>>>()
    val error = MutableLiveData<Error>()

    fun uploadMedia(file: File, mimeType: String, type: String) {
        disposable.add(
            useCase.upload(file, mimeType, type).toObservable()
                .map<SignedUrlState> { SignedUrlState.Loaded(it) }
                .onErrorReturn { SignedUrlState.Failed(it) }
                .startWith(SignedUrlState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelObserver(this))
        )
    }

    /**
     * Cancels an upload still in progress.
     */
    override fun onCleared() = disposable.clear()
}
