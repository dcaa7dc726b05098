package livedata

import androidx.lifecycle.MutableLiveData

/** LiveData holding the latest page of a paged list. */
class PagedLiveData<T> : MutableLiveData<T>()
