package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.annotation.SuppressLint
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorListResponse
import livedata.PagedLiveData
import app.observer.ResultObserver
import app.mapping.ExhibitorListRepository

class ExhibitorListViewModel(private val exhibitorListUseCase: ExhibitorListRepository): ViewModel() {

    private val disposables: ih.a_2 = ih.a_2()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * The same response type is exposed twice: once as PagedLiveData and once as a plain
     * MutableLiveData.
     */
    val exhibitorListPagedResponse = PagedLiveData<CommonResponse<ExhibitorListResponse>>()
    val exhibitorListResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val errorResponse = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * The choice between refresh and stored data is left to the use case's execute. Results reach
     * a ResultObserver built with this ViewModel.
     */
    fun loadExhibitors(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        b_2.a(
            exhibitorListUseCase.execute(refresh, request)
                .h(uh.a_2.b)
                .c(hh.a_2.a())
                .f(ResultObserver(this)),
            disposables
        )
    }


    /**
     * The result of subscribe() is deliberately dropped, hence CheckResult is suppressed. The save
     * is not passed with disposables.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitors(response: ExhibitorListResponse) {
        exhibitorListUseCase.repository.save(response)
            .f(uh.a_2.b)
            .subscribe()
    }

    override fun onCleared() {

    }
}
