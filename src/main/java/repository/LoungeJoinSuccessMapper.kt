/*
 * Wraps a lounge join response, unchanged, in LoungeRepository.JoinState.Loaded, so an RxJava map
 * step yields join states.
 */
package repository

import app.mapping.LoungeRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeJoinResponse
import io.reactivex.functions.Function

object LoungeJoinSuccessMapper : Function<CommonResponse<LoungeJoinResponse>, LoungeRepository.JoinState> {
    override fun apply(response: CommonResponse<LoungeJoinResponse>): LoungeRepository.JoinState = LoungeRepository.JoinState.Loaded(response)
}
