/*
 * Turns each attendee use-case result into the view model's live values: loading follows every
 * result, loaded data goes to attendees and a failure becomes an Error.
 */
package app.dispatch3

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.chat.AttendeeViewModel
import domain.AttendeeUseCase
import io.reactivex.functions.Consumer

/** Publishes the attendee page states of [AttendeeViewModel.fetchAttendees]. */
internal class ActionDispatcher(val viewModel: AttendeeViewModel) : Consumer<AttendeeUseCase.Result> {

    override fun accept(result: AttendeeUseCase.Result) {
        viewModel.loading.value = result is AttendeeUseCase.Result.Loading
        // A Loading result matches no branch, so only the flag changes.
        when (result) {
            is AttendeeUseCase.Result.Loaded -> viewModel.attendees.value = result.response.success?.data
            is AttendeeUseCase.Result.Failed -> viewModel.error.value = if (result.error is HttpException) {
                // An HTTP failure keeps its status as the code, so 404 becomes "404"; other
                // throwables get an empty code.
                Error(result.error.code().toString(), result.error.message())
            } else {
                Error("", result.error.message)
            }
        }
    }
}
