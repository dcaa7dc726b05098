/*
 * Rx consumers turn exhibitor-central result states into the view model's LiveData. Loading sets
 * isLoading, Success writes the response to the matching LiveData, and Failure goes through fail
 * into errorLiveData. ExhibitorConsumerA serves two streams chosen by kind, while B and C each
 * serve one and ignore kind. Every path sets LiveData values directly, so the streams must deliver
 * on the main thread.
 */
package cg

import app.mapping.ExhibitorCentralResult
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import io.reactivex.functions.Consumer

/**
 * An HTTP failure keeps its status code as text and its HTTP message, other exceptions get an
 * empty code and their own message, and a Throwable that is not an Exception posts an Error with
 * neither field set.
 */
private fun ExhibitorCentralViewModel.fail(throwable: Throwable) {
    val error = Error()
    if (throwable is HttpException) {
        // A 404 response becomes the code "404".
        error.code = throwable.code().toString()
        error.message = throwable.message()
    } else if (throwable is Exception) {
        error.code = ""
        error.message = throwable.message
    }
    errorLiveData.value = error
}

/** Kind 2 takes analytics states into analyticsResponse, kind 1 exhibitor states into exhibitorResponse. */
class ExhibitorConsumerA(private val viewModel: ExhibitorCentralViewModel, private val kind: Int) : Consumer<Any> {
    /**
     * Any kind other than 2, not only 1, is read as the exhibitor stream.
     */
    override fun accept(state: Any) {
        if (kind == 2) {
            // A state from the other stream throws ClassCastException here rather than being
            // skipped.
            when (val s = state as ExhibitorCentralResult.AnalyticsState) {
                is ExhibitorCentralResult.AnalyticsState.Loading -> viewModel.isLoading.value = true
                is ExhibitorCentralResult.AnalyticsState.Success -> viewModel.analyticsResponse.value = s.response
                is ExhibitorCentralResult.AnalyticsState.Failure -> viewModel.fail(s.throwable)
            }
        } else {
            when (val s = state as ExhibitorCentralResult.ExhibitorState) {
                is ExhibitorCentralResult.ExhibitorState.Loading -> viewModel.isLoading.value = true
                is ExhibitorCentralResult.ExhibitorState.Success -> viewModel.exhibitorResponse.value = s.response
                is ExhibitorCentralResult.ExhibitorState.Failure -> viewModel.fail(s.throwable)
            }
        }
    }
}

/** Takes analytics download states into analyticsDownloadResponse. */
class ExhibitorConsumerB(private val viewModel: ExhibitorCentralViewModel, private val kind: Int) : Consumer<ExhibitorCentralResult.DownloadState> {
    /**
     * Loading never clears earlier data; only Success replaces analyticsDownloadResponse.
     */
    override fun accept(state: ExhibitorCentralResult.DownloadState) {
        when (state) {
            is ExhibitorCentralResult.DownloadState.Loading -> viewModel.isLoading.value = true
            is ExhibitorCentralResult.DownloadState.Success -> viewModel.analyticsDownloadResponse.value = state.response
            is ExhibitorCentralResult.DownloadState.Failure -> viewModel.fail(state.throwable)
        }
    }
}

/** Takes active-user states into activeUserAnalyticsResponse. */
class ExhibitorConsumerC(private val viewModel: ExhibitorCentralViewModel, private val kind: Int) : Consumer<ExhibitorCentralResult.ActiveUserState> {
    override fun accept(state: ExhibitorCentralResult.ActiveUserState) {
        when (state) {
            is ExhibitorCentralResult.ActiveUserState.Loading -> viewModel.isLoading.value = true
            is ExhibitorCentralResult.ActiveUserState.Success -> viewModel.activeUserAnalyticsResponse.value = state.response
            is ExhibitorCentralResult.ActiveUserState.Failure -> viewModel.fail(state.throwable)
        }
    }
}
