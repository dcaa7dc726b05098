/*
 * Feeds create-contest response states into CreateContestViewModel. Loading sets loading true, and
 * Loaded posts the response. Failed posts an Error with an empty code and the throwable's message,
 * which may be null. CreateContestSubscriber simply aliases app.observer.ViewModelObserver.
 */
package observers

import app.mapping.CreateContestRepository.ResponseContestState
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.CreateContestViewModel
import io.reactivex.functions.Consumer

typealias CreateContestSubscriber = app.observer.ViewModelObserver

class ResponseContestSubscriber(private val model: CreateContestViewModel) : Consumer<ResponseContestState> {
    override fun accept(state: ResponseContestState) {
        when (state) {
            is ResponseContestState.Loading -> model.loading.value = true
            is ResponseContestState.Loaded -> model.createResponse.value = state.response
            is ResponseContestState.Failed -> model.error.value = Error().apply { code = ""; message = state.throwable.message }
        }
    }
}
