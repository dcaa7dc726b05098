/*
 * Turns a single RxJava value into a result object. Each static instance fixes an integer kind
 * when it is built, and apply switches on that kind to wrap its one argument in exactly one result
 * class. Odd kinds from 1 to 27 cast the argument to a response model and build a Success. Even
 * kinds from 0 to 26, and every kind with no case, cast it to Throwable and build a failure, so
 * each instance fits either a response stream or an error stream, never both. Instances hold
 * nothing but kind, so one shared constant per kind is reused instead of allocating per call.
 */
package app.mapping;

import app.mapping.MySessionRepository.MySessionState;
import app.mapping.NavigationCallRepository.NavigationCallState;
import app.mapping.PeopleFilterRepository.PeopleFilterState;
import app.mapping.SessionRepository.SessionState;
import app.mapping.StateCallRepository.StateCallState;
import app.mapping.SubmitQnAAnswersRepository.SubmitQnAAnswersState;
import app.mapping.UserInteractionRepository.UserInteractionState;
import profileusecase.BookmarkListResult;
import profileusecase.BriefcaseNoteResult;
import profileusecase.FileActionUseCase.FilesActionState;
import profileusecase.ProfileSectionsUseCase;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.statecall.StateCallResponse;

import userusecases.UserLanguageResult;
import usersettings.UserPreferenceState;
import app.user.UserTimeZoneRepository.UserTimeZoneState;

/* Maps an API response or error to its result state; kind selects the mapping. */
public final class ApiResponseMapper implements io.reactivex.functions.Function {
    /**
     * Each MAPPER_n is built with kind n. For example, MAPPER_5 wraps a RecommendationResponse in
     * a RecommendationRepository success, and MAPPER_4 wraps an error in a
     * ProfileSettingRepository failure.
     */
    public static final ApiResponseMapper MAPPER_0 = new ApiResponseMapper(0);
    public static final ApiResponseMapper MAPPER_1 = new ApiResponseMapper(1);
    public static final ApiResponseMapper MAPPER_2 = new ApiResponseMapper(2);
    public static final ApiResponseMapper MAPPER_3 = new ApiResponseMapper(3);
    /**
     * This is the same object as MAPPER_3, not a second instance, so both names wrap a
     * PeopleFilterResponse in a PeopleFilterState success.
     */
    public static final ApiResponseMapper LOCAL_PEOPLE_FILTER = MAPPER_3;
    public static final ApiResponseMapper MAPPER_4 = new ApiResponseMapper(4);
    public static final ApiResponseMapper MAPPER_5 = new ApiResponseMapper(5);
    public static final ApiResponseMapper MAPPER_6 = new ApiResponseMapper(6);
    public static final ApiResponseMapper MAPPER_7 = new ApiResponseMapper(7);
    public static final ApiResponseMapper MAPPER_8 = new ApiResponseMapper(8);
    public static final ApiResponseMapper MAPPER_9 = new ApiResponseMapper(9);
    public static final ApiResponseMapper MAPPER_10 = new ApiResponseMapper(10);
    public static final ApiResponseMapper MAPPER_11 = new ApiResponseMapper(11);
    /**
     * Kind 12 builds a top-level SpeakerErrorState from the Throwable rather than a nested
     * Result.Failure like the other even kinds.
     */
    public static final ApiResponseMapper MAPPER_12 = new ApiResponseMapper(12);
    public static final ApiResponseMapper MAPPER_13 = new ApiResponseMapper(13);
    public static final ApiResponseMapper MAPPER_14 = new ApiResponseMapper(14);
    /**
     * This aliases MAPPER_14 with its generic types written out, so callers get a Function from
     * Throwable to SubmitQnAAnswersState without an unchecked cast of the raw class.
     */
    public static final io.reactivex.functions.Function<Throwable, SubmitQnAAnswersState> submitAnswerErrorHandler = MAPPER_14;
    public static final ApiResponseMapper MAPPER_15 = new ApiResponseMapper(15);
    public static final ApiResponseMapper MAPPER_16 = new ApiResponseMapper(16);
    public static final ApiResponseMapper MAPPER_17 = new ApiResponseMapper(17);
    public static final ApiResponseMapper MAPPER_18 = new ApiResponseMapper(18);
    public static final ApiResponseMapper MAPPER_19 = new ApiResponseMapper(19);
    public static final ApiResponseMapper MAPPER_20 = new ApiResponseMapper(20);
    public static final ApiResponseMapper MAPPER_21 = new ApiResponseMapper(21);
    public static final ApiResponseMapper MAPPER_22 = new ApiResponseMapper(22);
    public static final ApiResponseMapper MAPPER_23 = new ApiResponseMapper(23);
    public static final ApiResponseMapper MAPPER_24 = new ApiResponseMapper(24);
    public static final ApiResponseMapper MAPPER_25 = new ApiResponseMapper(25);
    public static final ApiResponseMapper MAPPER_26 = new ApiResponseMapper(26);
    public static final ApiResponseMapper MAPPER_27 = new ApiResponseMapper(27);
    /**
     * MAPPER_28 has no case of its own in apply and falls to the default branch, which builds a
     * UserTimeZoneState failure.
     */
    public static final ApiResponseMapper MAPPER_28 = new ApiResponseMapper(28);
    /**
     * This is not an ApiResponseMapper kind but a constructor reference: applying it to a
     * Throwable builds a WebSettingsResult failure directly.
     */
    public static final io.reactivex.functions.Function<Throwable, Object> webSettingsErrorHandler = profileusecase.ProfileSectionsUseCase.WebSettingsResult.Failure::new;
    /**
     * Set once in the constructor and never changed. It is the only input besides the argument
     * that decides which result class apply returns.
     */
    public final int kind;

    /**
     * Any int is accepted. A value with no matching case, such as 28, 29 or -1, makes apply return
     * a UserTimeZoneState failure.
     */
    public ApiResponseMapper(int id) {
        this.kind = id;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must match the kind's cast. MAPPER_0 applied to a NavigateCallResponse
        // throws ClassCastException before any result is built. A null argument passes every cast
        // and is handed to the result constructor as null.
        switch (this.kind) {
            case 0:
                return new MySessionState.Result.Failure((Throwable) obj);
            case 1:
                return new NavigationCallState.Result.Success((NavigateCallResponse) obj);
            case 2:
                return new NotificationMarkReadRepository.Result.Failure((Throwable) obj);
            case 3:
                return new PeopleFilterState.Result.Success((PeopleFilterResponse) obj);
            case 4:
                return new ProfileSettingRepository.Result.Failure((Throwable) obj);
            case 5:
                return new RecommendationRepository.Result.Success((RecommendationResponse) obj);
            case 6:
                return new RoomUseCase.Result.Failure((Throwable) obj);
            case 7:
                return new SessionDetailRepository.Result.Success((CommonResponse) obj);
            case 8:
                return new SessionFilterUseCase.Result.Failure((Throwable) obj);
            case 9:
                return new SessionState.Result.Success((CommonResponse) obj);
            case 10:
                return new SetReactionRepository.Result.Failure((Throwable) obj);
            case 11:
                return new SpeakerRepository.Result.Success((CommonResponse) obj);
            case 12:
                // This is the only branch whose result is a standalone state class instead of a
                // Result.Success or Result.Failure.
                return new SpeakerErrorState((Throwable) obj);
            case 13:
                return new StateCallState.Result.Success((StateCallResponse) obj);
            case 14:
                return new SubmitQnAAnswersState.Result.Failure((Throwable) obj);
            case 15:
                return new SurveyQuestionsRepository.Result.Success((CommonResponse) obj);
            case 16:
                return new UserInteractionState.Result.Failure((Throwable) obj);
            case 17:
                return new UsersResult.Result.Success((CommonResponse) obj);
            case 18:
                return new BookmarkListResult.Result.Failure((Throwable) obj);
            case 19:
                return new BriefcaseNoteResult.Result.Success((CommonResponse) obj);
            case 20:
                return new FilesActionState.Result.Failure((Throwable) obj);
            case 21:
                return new ProfileSectionsUseCase.FetchResult.Success((CommonResponse) obj);
            case 22:
                return new ProfileSectionsUseCase.UpdateResult.Failure((Throwable) obj);
            case 23:
                return new ProfileSectionsUseCase.SubmitResult.Success((CommonResponse) obj);
            case 24:
                return new UserLanguageResult.Result.Failure((Throwable) obj);
            case 25:
                return new UserPreferenceState.FetchResult.Success((CommonResponse) obj);
            case 26:
                return new UserPreferenceState.UpdateResult.Failure((Throwable) obj);
            case 27:
                return new UserPreferenceState.UpdateResult.Success((CommonResponse) obj);
            // This is reached by kind 28 and by every int without a case. The argument is treated
            // as a Throwable here, like the even kinds.
            default:
                return new UserTimeZoneState.Result.Failure((Throwable) obj);
        }
    }
}
