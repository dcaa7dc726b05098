/*
 * Provides RxJava Function objects that turn server responses or errors into state values. They
 * cover people filters, web settings, sent messages, surveys, ticket invoices and user data, and
 * the file also defines three standalone speaker result states. Each mapper wraps its input in one
 * state class. The unchecked casts check only the raw CommonResponse class at runtime, because the
 * type argument is erased.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.functions.Function

/**
 * WEB_SETTINGS_UPDATE and WEB_SETTINGS_ERROR yield the Loaded and Failure forms of
 * ProfileSectionsUseCase.WebSettingsResult.
 */
object RoomJoinMapper {
    @JvmField val PEOPLE_FILTER = Function<CommonResponse<PeopleFilterResponse>, Any> { PeopleFilterRepository.PeopleFilterState.Response(it) }
    @JvmField val WEB_SETTINGS_UPDATE = Function<CommonResponse<com.torritra.models.profile.WebSettings>, Any> { profileusecase.ProfileSectionsUseCase.WebSettingsResult.Loaded(it) }
    @JvmField val WEB_SETTINGS_ERROR = Function<Throwable, Any> { profileusecase.ProfileSectionsUseCase.WebSettingsResult.Failure(it) }
}

object SpeakerDetailMapper {
    @JvmField val PEOPLE_FILTER_ERROR = Function<Throwable, Any> { PeopleFilterRepository.PeopleFilterState.Error(it) }
    @JvmField val WEB_SETTINGS_UPDATE_ERROR = Function<Throwable, Any> { profileusecase.ProfileSectionsUseCase.WebSettingsResult.Failure(it) }
    /**
     * The cast throws ClassCastException only when the value is not a CommonResponse at all. A
     * wrong payload type surfaces later, where the response body is read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val mapper = Function<Any, Any> { SendMessageResult.State.Loaded(it as CommonResponse<com.torritra.models.chat.SendMessageResponse>) }
}

/**
 * SurveyMapper is itself the mapper through apply, and it also holds TAG_SETTINGS_ERROR, which
 * yields NavigationCallRepository.State.Failed.
 */
object SurveyMapper : Function<CommonResponse<GeneralSurveyResponse>, SurveyRepository.State> {
    /**
     * The cast changes only the static type argument; with erasure it never fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: CommonResponse<GeneralSurveyResponse>): SurveyRepository.State = SurveyRepository.State.Loaded(response as CommonResponse<Any>)
    @JvmField val TAG_SETTINGS_ERROR = Function<Throwable, Any> { NavigationCallRepository.State.Failed(it) }
}

object SettingsDataMapper {
    @JvmField val mainDataMapper = Function<CommonResponse<com.torritra.models.profile.WebSettings>, Any> { profileusecase.ProfileSectionsUseCase.WebSettingsResult.Loaded(it) }
}

/**
 * Every error becomes a ticket-invoice Failure, whatever call produced it.
 */
object ErrorResultMapper : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any = profileusecase.ProfileSectionsUseCase.TicketInvoiceResult.Failure(t)
}

object TicketInvoiceMapper : Function<CommonResponse<com.torritra.models.profile.TicketInvoiceResponse>, Any> {
    override fun apply(t: CommonResponse<com.torritra.models.profile.TicketInvoiceResponse>): Any = profileusecase.ProfileSectionsUseCase.TicketInvoiceResult.Loaded(t)
}

object UserResponseMapper : Function<Any, Any> {
    /**
     * Same erased cast as above: only the CommonResponse class is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = usecase.UserUseCase.Result.Loaded(t as CommonResponse<Any>)
}

object UserErrorMapper : Function<Throwable, Any> {
    override fun apply(t: Throwable): Any = usecase.UserUseCase.Result.Failed(t)
}

/**
 * A single shared loading value of SpeakerRepository.SpeakerResult, next to the success and error
 * classes below.
 */
object SpeakerLoadingState : SpeakerRepository.SpeakerResult

class SpeakerSuccessState(@JvmField val data: CommonResponse<SpeakerResponse>) : SpeakerRepository.SpeakerResult

class SpeakerErrorState(@JvmField val throwable: Throwable) : SpeakerRepository.SpeakerResult
