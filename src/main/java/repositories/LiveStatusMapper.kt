/*
 * Wraps each live-status response, unchanged, in LiveStatusRepository.State.Loaded, so an RxJava
 * map can turn responses into states.
 */
package repositories

import app.mapping.LiveStatusRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.functions.Function

object LiveStatusMapper : Function<CommonResponse<LiveStatusCallResponse>, LiveStatusRepository.State> {
    override fun apply(response: CommonResponse<LiveStatusCallResponse>): LiveStatusRepository.State = LiveStatusRepository.State.Loaded(response)
}
