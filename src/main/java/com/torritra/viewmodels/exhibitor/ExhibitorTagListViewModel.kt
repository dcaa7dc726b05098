/*
 * Holds the injected tag-list use case and the LiveData for tag results, loading and one-off
 * messages, with no method that loads anything itself. @JvmField exposes these to Java as plain
 * fields.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorTagListResponse
import app.ui3.EventLiveData
import app.mapping.ExhibitorCategoryTagListUseCase
import io.reactivex.disposables.CompositeDisposable

class ExhibitorTagListViewModel(@JvmField val exhibitorCategoryTagListUseCase: ExhibitorCategoryTagListUseCase): ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val exhibitorTagListResponse = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()
    @JvmField
    val messageEvent: EventLiveData<Any> = EventLiveData()


    override fun onCleared() {

    }
}
