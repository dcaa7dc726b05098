/*
 * search sends the text, the ids and a page number one higher than given. The reply goes to
 * searchResponse, or to error when the reply or the call fails. fetch tracks the latest
 * subscription so a newer search can drop it. onCleared disposes everything.
 */
package com.torritra.viewmodels.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.LocalStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.search.SearchResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    val searchResponse = MutableLiveData<SearchResponse>()
    val error = MutableLiveData<Error>()
    /**
     * The subscription of the latest search, tracked for the next call.
     */
    private var fetch: Disposable? = null

    /** [page] counts from 0; the server's pages count from 1. A search still on its way is dropped. */
    fun search(text: String, ids: List<String>, page: Int) {
        // CompositeDisposable.remove also disposes what it removes, so the older reply never
        // arrives.
        fetch?.let { disposables.remove(it) }
        // Page 0 is sent as 1. A reply carrying an error goes to error. Otherwise its data goes to
        // searchResponse, or SearchResponse(0) when success or data is null.
        disposables.add(
            LocalStore.api.search(Request(Payload(mapOf("text" to text, "ids" to ids, "page" to page + 1))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.error != null) error.value = it.error else searchResponse.value = it.success?.data ?: SearchResponse(0) },
                    { error.value = Error("", it.message) }).also { fetch = it }
        )
    }

    override fun onCleared() {
        // Disposes rather than clears: the composite is finished, and anything added later is
        // disposed at once.
        disposables.dispose()
        super.onCleared()
    }
}
