/*
 * Lists, blocks, unblocks and reports users through LocalStore.api, running each call on the io
 * scheduler and answering on the main thread. An answer carrying an error goes to error. A thrown
 * failure becomes an Error with an empty code and the throwable's message. Any other answer goes
 * to the LiveData for that action. All subscriptions share disposables, which onCleared clears.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.LocalStore
import app.observers.ViewModelStateConsumer
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BlockedUsersViewModel : ViewModel() {
    @JvmField val count = MutableLiveData<Int>()
    val disposables = CompositeDisposable()
    val blockedUsers = MutableLiveData<List<BlockedUsers>>()
    /** The number of users still blocked after an unblock. */
    val unblockResponse get() = count
    val error = MutableLiveData<Error>()
    val reportResponse = MutableLiveData<CommonResponse<Int>>()

    fun fetchBlockedUsers() {
        // The request carries an empty Payload. On success blockedUsers gets the data list, which
        // is null when success or data is null.
        disposables.add(
            LocalStore.api.getBlockedUsers(Request(Payload()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.error != null) error.value = it.error else blockedUsers.value = it.success?.data }, { error.value = Error("", it.message) })
        )
    }

    /**
     * doOnSuccess posts the answer's error before filter drops that answer, so a failed unblock
     * emits nothing further. On success a null data becomes 0, and that count goes to
     * ViewModelStateConsumer.
     */
    fun unblockUser(user: BlockedUsers) {
        disposables.add(
            LocalStore.api.blockAction(Request(Payload(user)), "unblock")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { if (it.error != null) error.value = it.error }
                .filter { it.error == null }
                .map { it.success?.data ?: 0 }
                .subscribe(ViewModelStateConsumer(this), { error.value = Error("", it.message) })
        )
    }

    /** The number of users blocked after a block. */
    val blockResponse = MutableLiveData<Long>()

    /**
     * blockResponse gets the count widened to Long, and a null success or data gives 0L.
     */
    fun blockUser(user: BlockedUsers) {
        disposables.add(
            LocalStore.api.blockAction(Request(Payload(user)), "block")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.error != null) error.value = it.error else blockResponse.value = (it.success?.data ?: 0).toLong() }, { error.value = Error("", it.message) })
        )
    }

    /** Reports the user with the reason given; an answer with an error goes to error. */
    fun reportUser(user: BlockedUsers) {
        // reportResponse gets the whole answer, not only its data.
        disposables.add(
            LocalStore.api.blockAction(Request(Payload(user)), "report")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.error != null) error.value = it.error else reportResponse.value = it }, { error.value = Error("", it.message) })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
