package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.people.RecommendationResponse

import io.reactivex.disposables.CompositeDisposable

import app.mapping.RecommendationRepository

/**
 * Exposes loading, error and recommendation result as LiveData. No method in this class posts a
 * value to any of them.
 */
class RecommendationViewModel(@JvmField val recommendationUseCase: RecommendationRepository) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()
    @JvmField
    val recommendationResult = MutableLiveData<CommonResponse<RecommendationResponse>>()

    public override fun onCleared() {
    }
}
