/*
 * Four stateless RxJava functions turn a create-contest call's outcome into states. The two
 * mappers wrap the response as Loaded, and the two error mappers wrap the throwable as Failed: one
 * pair serves CreateContestState and one serves ResponseContestState. As Kotlin objects, each is
 * one shared instance.
 */
package mapping

import app.mapping.CreateContestRepository.CreateContestState
import app.mapping.CreateContestRepository.ResponseContestState
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import io.reactivex.functions.Function

object CreateContestMapper : Function<CommonResponse<CreateResponseContest>, CreateContestState> {
    override fun apply(response: CommonResponse<CreateResponseContest>): CreateContestState = CreateContestState.Loaded(response)
}

object CreateContestErrorMapper : Function<Throwable, CreateContestState> {
    override fun apply(throwable: Throwable): CreateContestState = CreateContestState.Failed(throwable)
}

object ResponseContestMapper : Function<CommonResponse<CreateResponseContest>, ResponseContestState> {
    override fun apply(response: CommonResponse<CreateResponseContest>): ResponseContestState = ResponseContestState.Loaded(response)
}

object ResponseContestErrorMapper : Function<Throwable, ResponseContestState> {
    override fun apply(throwable: Throwable): ResponseContestState = ResponseContestState.Failed(throwable)
}
