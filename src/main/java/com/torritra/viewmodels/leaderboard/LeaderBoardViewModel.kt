/*
 * fetchLeaderBoard picks its source by isOnline: the server through leaderBoardUseCase.repository,
 * wrapped as Loaded, or leaderBoardUseCase.localStore, wrapped as Cached. Either way the stream
 * starts with Loading, ends with Failed on error, and goes to a ResultObserver given this
 * ViewModel. Each fetch first clears any earlier one.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.LeaderBoardRepository
import app.mapping.LeaderBoardRepository.State
import app.observer.ResultObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Online the leaderboard comes from the server (ResultObserver caches it); offline from the cache. */
class LeaderBoardViewModel(@JvmField val leaderBoardUseCase: LeaderBoardRepository) : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val leaderBoardResponse = MutableLiveData<CommonResponse<LeaderBoardResponse>>()
    @JvmField val error = MutableLiveData<Error>()

    fun fetchLeaderBoard(isOnline: Boolean, request: Request<LeaderBoardRequest>) {
        // Only builds the stream; nothing runs until the subscribe below.
        val source: Observable<State> = if (isOnline) {
            leaderBoardUseCase.repository.getLeaderBoard(request).toObservable().map<State> { State.Loaded(it) }
        } else {
            leaderBoardUseCase.localStore.loadLeaderBoard().toObservable().map<State> { State.Cached(it) }
        }
        // A request still on its way is dropped, so a late page is not taken for the next view's first
        dispose()
        compositeDisposable.add(
            source.onErrorReturn { State.Failed(it) }
                .startWith(State.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this))
        )
    }

    fun dispose() {
        // clear() keeps the composite usable for later fetches, whereas disposing it would refuse
        // every later add.
        compositeDisposable.clear()
    }
}
