/*
 * Holds the injected exhibitor category-list use case and the LiveData for category results and
 * errors, with no loading method of its own. loading, useCase, categoryResponse and errorData are
 * getters that return the same objects as isLoading, the use case, exhibitorCategoryListResponse
 * and errorResponse.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorCategoryListResponse
import app.mapping.ExhibitorCategoryListUseCase
import io.reactivex.disposables.CompositeDisposable

class ExhibitorCategoryListViewModel(private val exhibitorCategoryListUseCase: ExhibitorCategoryListUseCase): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val loading get() = isLoading
    val useCase get() = exhibitorCategoryListUseCase
    val categoryResponse get() = exhibitorCategoryListResponse
    val errorData get() = errorResponse
    val exhibitorCategoryListResponse = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    val errorResponse = MutableLiveData<com.torritra.models.error.Error>()

    override fun onCleared() {

    }
}
