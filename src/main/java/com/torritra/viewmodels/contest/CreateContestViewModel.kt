/*
 * Holds the LiveData a create-contest screen observes, plus access to the repository passed in; no
 * requests are started here.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.mapping.CreateContestRepository

class CreateContestViewModel(
    private val createContestUseCase: CreateContestRepository
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    val repository get() = createContestUseCase
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val createResponse: MutableLiveData<CommonResponse<CreateResponseContest>> = MutableLiveData()
    @JvmField
    val responseContestItem: MutableLiveData<CommonResponse<ResponseContestItem>> =
        MutableLiveData()
    @JvmField
    val error: MutableLiveData<Error> = MutableLiveData()
    fun getLoading() = loading
    fun getError() = error

    override fun onCleared() {
    }

}
