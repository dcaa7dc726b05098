package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.functions.Function

object RoomJoinMapper {
    @JvmField val PEOPLE_FILTER = Function<CommonResponse<PeopleFilterResponse>, Any> { PeopleFilterRepository.PeopleFilterState.Response(it) }
    @JvmField val WEB_SETTINGS_UPDATE = Function<Any, Any> { it }
    @JvmField val WEB_SETTINGS_ERROR = Function<Throwable, Any> { it }
}

object SpeakerDetailMapper {
    @JvmField val PEOPLE_FILTER_ERROR = Function<Throwable, Any> { PeopleFilterRepository.PeopleFilterState.Error(it) }
    @JvmField val WEB_SETTINGS_UPDATE_ERROR = Function<Throwable, Any> { it }
    @JvmField val mapper = Function<Any, Any> { it }
}

object SurveyMapper : Function<CommonResponse<Any>, SurveyRepository.State> {
    override fun apply(response: CommonResponse<Any>): SurveyRepository.State = SurveyRepository.State.Loaded(response)
    @JvmField val TAG_SETTINGS_ERROR = Function<Throwable, Any> { NavigationCallRepository.State.Failed(it) }
}

object SettingsDataMapper {
    @JvmField val mainDataMapper = Function<Any, Any> { it }
}

object ErrorResultMapper : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any = t
}

object UserResponseMapper : Function<Any, Any> {
    override fun apply(t: Any): Any = t
}

object UserErrorMapper : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any = t
}

object SpeakerLoadingState : SpeakerRepository.SpeakerResult

class SpeakerSuccessState(@JvmField val data: CommonResponse<SpeakerResponse>) : SpeakerRepository.SpeakerResult
