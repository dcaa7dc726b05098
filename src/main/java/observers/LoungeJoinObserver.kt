package observers

import app.mapping.LoungeRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.lounge.LoungeViewModel
import io.reactivex.functions.Consumer

/** Posts each state of a seat request to the lounge view model: loading, the response or the error. */
class LoungeJoinObserver(private val model: LoungeViewModel) : Consumer<LoungeRepository.JoinState> {
    override fun accept(state: LoungeRepository.JoinState) {
        when (state) {
            is LoungeRepository.JoinState.Loading -> model.loading.value = true
            is LoungeRepository.JoinState.Loaded -> model.joinResponse.value = state.response
            is LoungeRepository.JoinState.Failed -> {
                val th = state.throwable
                model.joinError.value = if (th is HttpException) Error(th.code().toString(), th.message())
                else Error("", th.message)
            }
        }
    }
}
