/*
 * Loads contest lists, entry contests, contest details and quiz contests and publishes each result
 * through its own LiveData. loadContests and loadEntryContest wrap a repository call into a
 * Loading, Success or Failure stream, subscribe on the io scheduler and observe on the main
 * thread, then set loading, the matching response LiveData or error. loadContestDetail posts the
 * value or a plain Error directly, and loadQuizContests takes ready-made ContestState items and
 * routes them through handleContestState. Only loadContests keeps its subscription in fetch, so a
 * new call cancels the one still running; every subscription also sits in a CompositeDisposable
 * cleared in onCleared.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mapping.ContestListRepository
import mapping.ContestListRepository.ContestListState
import mapping.ContestListRepository.ContestState
import mapping.ContestListRepository.EntryContestState

class ContestViewModel(
    private val contestUseCase: ContestListRepository
) : ViewModel() {

    /**
     * Holds every subscription made here, including the one also tracked in fetch.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * True from a Loading state until Success or Failure arrives; loadContestDetail never touches
     * it.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val contestList: MutableLiveData<CommonResponse<ContestResponse>> = MutableLiveData()
    val entryContest: MutableLiveData<CommonResponse<EntryContestResponse>> = MutableLiveData()
    val responseContest: MutableLiveData<CommonResponse<ResponseContestResponse>> = MutableLiveData()
    val quizContest: MutableLiveData<CommonResponse<QuizContestResponse>> = MutableLiveData()
    val contestDetail: MutableLiveData<CommonResponse<ContestDetailResponse>> = MutableLiveData()

    val responseContestUpdate: MutableLiveData<CommonResponse<ResponseContestResponse>> = MutableLiveData()
    val quizContestUpdate: MutableLiveData<CommonResponse<QuizContestResponse>> = MutableLiveData()
    val quizContestItem: MutableLiveData<CommonResponse<QuizContestItem>> = MutableLiveData()

    val error: MutableLiveData<Error> = MutableLiveData()

    /** The list still on its way, dropped when another is asked for. */
    private var fetch: Disposable? = null

    fun loadContests(request: Request<ContestRequest>) {
        // Disposing the previous subscription keeps its result from reaching contestList, so with
        // two quick calls only the newer list is shown; on the first call fetch is null and
        // nothing happens.
        fetch?.dispose()
        // Loading is emitted before the request starts, and onErrorReturn makes a failure an
        // ordinary Failure item instead of an error signal, which the single-argument subscribe
        // has no handler for.
        disposables.add(
            // Emits Loading first, then Success or Failure of the request
            contestUseCase.repository.getContests(request).toObservable()
                .map<ContestListState> { ContestListState.Success(it) }
                .onErrorReturn { ContestListState.Failure(it) }
                .startWith(ContestListState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contestState ->
                    when (contestState) {
                        is ContestListState.Loading -> loading.value = true
                        is ContestListState.Success -> {
                            loading.value = false
                            contestList.value = contestState.response
                        }
                        is ContestListState.Failure -> {
                            loading.value = false
                            // An HttpException yields its status as code, e.g. 500 gives "500",
                            // plus its status message; any other Exception gives an empty code and
                            // its message; anything else posts the Error as constructed.
                            val errorObject = Error()
                            if (contestState.throwable is HttpException) {
                                errorObject.apply {
                                    code = (contestState.throwable as HttpException).code().toString()
                                    message = (contestState.throwable as HttpException).message()
                                }
                            } else if (contestState.throwable is Exception) {
                                errorObject.apply {
                                    code = ""
                                    message = (contestState.throwable as Exception).message
                                }
                            }
                            error.value = errorObject
                        }
                    }
                }.also { fetch = it }
        )
    }

    fun loadEntryContest(request: Request<ContestRequest>) {
        // Same state flow as loadContests but without fetch, so overlapping calls all run and each
        // result is posted in the order it arrives.
        disposables.add(
            // Emits Loading first, then Success or Failure of the request
            contestUseCase.repository.getEntryContest(request).toObservable()
                .map<EntryContestState> { EntryContestState.Success(it) }
                .onErrorReturn { EntryContestState.Failure(it) }
                .startWith(EntryContestState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contestState ->
                    when (contestState) {
                        is EntryContestState.Loading -> loading.value = true
                        is EntryContestState.Success -> {
                            loading.value = false
                            entryContest.value = contestState.response
                        }
                        is EntryContestState.Failure -> {
                            loading.value = false
                            val errorObject = Error()
                            if (contestState.throwable is HttpException) {
                                errorObject.apply {
                                    code = (contestState.throwable as HttpException).code().toString()
                                    message = (contestState.throwable as HttpException).message()
                                }
                            } else if (contestState.throwable is Exception) {
                                errorObject.apply {
                                    code = ""
                                    message = (contestState.throwable as Exception).message
                                }
                            }
                            error.value = errorObject
                        }
                    }
                }
        )
    }

    /** Fetches one contest's detail (its feed, entry count and rule files) into contestDetail. */
    fun loadContestDetail(request: Request<ContestRequest>) {
        // No Loading state here: the emitted value goes straight to contestDetail, and a failure
        // of any type becomes an Error with an empty code and the throwable's message, with no
        // HTTP status extracted.
        disposables.add(
            contestUseCase.repository.getContestDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contestDetail.value = it }, { error.value = Error("", it.message) })
        )
    }

    /**
     * getQuizContests is called with false and the states are handled with isResponseContest
     * false, so a Success here is posted to responseContest.
     */
    fun loadQuizContests(request: Request<ContestRequest>) {
        disposables.add(
            contestUseCase.getQuizContests(request, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contestState -> handleContestState(contestState, false) }
        )
    }

    /**
     * Being public, it can be fed ContestState items from outside this class; the flag picks
     * responseContestUpdate when true and responseContest when false.
     */
    fun handleContestState(state: ContestState, isResponseContest: Boolean) {
        when (state) {
            is ContestState.Loading -> loading.value = true
            is ContestState.Success -> {
                loading.value = false
                if (isResponseContest) {
                    responseContestUpdate.value = state.response
                } else {
                    responseContest.value = state.response
                }
            }
            is ContestState.Failure -> {
                loading.value = false
                // Same Error mapping as in loadContests.
                val errorObject = Error()
                if (state.throwable is HttpException) {
                    errorObject.apply {
                        code = (state.throwable as HttpException).code().toString()
                        message = (state.throwable as HttpException).message()
                    }
                } else if (state.throwable is Exception) {
                    errorObject.apply {
                        code = ""
                        message = (state.throwable as Exception).message
                    }
                }
                error.value = errorObject
            }
        }
    }

    override fun onCleared() {
        // clear disposes all pending requests, fetch included, so no response reaches LiveData
        // after the view model is cleared.
        disposables.clear()
    }

}
