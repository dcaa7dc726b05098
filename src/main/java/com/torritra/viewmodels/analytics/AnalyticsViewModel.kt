/*
 * Holds a loading flag, the analytics request and an error as LiveData, exposed to Java as plain
 * fields through @JvmField, plus a CompositeDisposable for subscriptions.
 */
package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import domain.AnalyticsUseCase

internal class AnalyticsViewModel(val analyticsUseCase: AnalyticsUseCase) : ViewModel() {

    val disposables = CompositeDisposable();
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val analytics = MutableLiveData<AnalyticsRequest>()
    @JvmField
    val error = MutableLiveData<Error>()

}
