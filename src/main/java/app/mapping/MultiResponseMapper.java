/*
 * Wraps values of a reactive stream in result or state objects, chosen by a fixed selector in the
 * same way as AnalyticsLeaderboardMapper. Here the parity runs the other way. Even selectors and
 * the default take a response model and build Success or result objects; odd selectors take a
 * Throwable and build Error states. apply casts the value to the type the case expects, rejects
 * null, then constructs the state. Three further constants are typed constructor references that
 * wrap web settings and submitted QnA answers directly, with no selector involved.
 */
package app.mapping;

import app.mapping.SessionRepository.SessionState;
import app.mapping.UserInteractionRepository.UserInteractionState;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.roomresponse.RoomResponse;
import vf.BriefcaseAddRepository;
import vf.BriefcaseDeleteRepository;
import vf.BriefcaseUpdateRepository;
import profileusecase.ProfileSectionsUseCase;
import wf.UserLanguageRepository;
import wf.UserProfileRepository;
import app.user.UserTimeZoneRepository;
import profileusecase.FileActionUseCase;
import profileusecase.BriefcaseFilesRepository;
import userusecases.UserLanguageResult;
import kotlin.jvm.internal.Intrinsics;

// Maps a response or an error to the result state picked by the selector; the last mapping is the fallback.
public final class MultiResponseMapper implements io.reactivex.functions.Function {
    /**
     * Selector 0 is the only case that takes a RoomResponse; it builds
     * RoomUseCase.State.RoomSuccess, whose plain Success counterpart comes from
     * SpeakerVoteMapper.CASE_0.
     */
    public static final MultiResponseMapper CASE_0 = new MultiResponseMapper(0);
    /**
     * Constructor reference: apply passes the typed CommonResponse straight to the Loaded
     * constructor and, unlike the switch cases, does not call checkNotNullParameter itself.
     */
    public static final io.reactivex.functions.Function<CommonResponse<com.torritra.models.profile.WebSettings>, Object> webSettingsMapper = ProfileSectionsUseCase.WebSettingsResult.Loaded::new;
    /**
     * Error counterpart of webSettingsMapper: a Throwable becomes a Failure, and both results are
     * nested in WebSettingsResult, though each function is declared to return Object.
     */
    public static final io.reactivex.functions.Function<Throwable, Object> settingsErrorHandler = ProfileSectionsUseCase.WebSettingsResult.Failure::new;

    public static final MultiResponseMapper CASE_1 = new MultiResponseMapper(1);

    public static final MultiResponseMapper CASE_2 = new MultiResponseMapper(2);

    public static final MultiResponseMapper CASE_3 = new MultiResponseMapper(3);

    public static final MultiResponseMapper CASE_4 = new MultiResponseMapper(4);

    public static final MultiResponseMapper CASE_5 = new MultiResponseMapper(5);

    public static final MultiResponseMapper CASE_6 = new MultiResponseMapper(6);

    public static final MultiResponseMapper CASE_7 = new MultiResponseMapper(7);

    public static final MultiResponseMapper CASE_8 = new MultiResponseMapper(8);

    public static final MultiResponseMapper CASE_9 = new MultiResponseMapper(9);

    public static final MultiResponseMapper CASE_10 = new MultiResponseMapper(10);

    public static final MultiResponseMapper CASE_11 = new MultiResponseMapper(11);

    public static final MultiResponseMapper CASE_12 = new MultiResponseMapper(12);

    public static final MultiResponseMapper CASE_13 = new MultiResponseMapper(13);

    public static final MultiResponseMapper CASE_14 = new MultiResponseMapper(14);

    public static final MultiResponseMapper CASE_15 = new MultiResponseMapper(15);

    public static final MultiResponseMapper CASE_16 = new MultiResponseMapper(16);

    public static final MultiResponseMapper CASE_17 = new MultiResponseMapper(17);

    public static final MultiResponseMapper CASE_18 = new MultiResponseMapper(18);

    public static final MultiResponseMapper CASE_19 = new MultiResponseMapper(19);

    public static final MultiResponseMapper CASE_20 = new MultiResponseMapper(20);

    public static final MultiResponseMapper CASE_21 = new MultiResponseMapper(21);

    public static final MultiResponseMapper CASE_22 = new MultiResponseMapper(22);

    /**
     * Typed to return SubmitQnAAnswersState, so each Response it builds is usable where that state
     * type is expected; the input is a CommonResponse of SubmitQnAAnswerResponse.
     */
    public static final io.reactivex.functions.Function<CommonResponse<com.torritra.models.virtualBooth.SubmitQnAAnswerResponse>, SubmitQnAAnswersRepository.SubmitQnAAnswersState> submitAnswerMapper = SubmitQnAAnswersRepository.SubmitQnAAnswersState.Response::new;

    /**
     * Values 0 to 21 select a labelled case; 22 and any other int reach the default, which builds
     * a UserTimeZoneState.Success from a CommonResponse.
     */
    public final int selector;

    public MultiResponseMapper(int selector) {
        this.selector = selector;
    }

    /**
     * A null value passes the cast and is then rejected by checkNotNullParameter. A value of the
     * wrong type throws ClassCastException before any state is created. Each call returns a new
     * object.
     */
    @Override
    public final Object apply(Object value) {
        // Example: CASE_4.apply(list) with a CommonArrayResponse returns a
        // CommonListRepository.State.Success. CASE_5.apply(error) with a Throwable returns a
        // SpeakerRepository.SpeakerState.Error.
        switch (selector) {
            case 0: {
                RoomResponse it = (RoomResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new RoomUseCase.State.RoomSuccess(it);
            }
            case 1: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BriefcaseFilesRepository.State.Error(it);
            }
            // Case 1 builds the Error of BriefcaseFilesRepository, but case 2 builds a Success of
            // FileActionUseCase.FilesActionState, so these neighbours are not a pair.
            case 2: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FileActionUseCase.FilesActionState.Success(it);
            }
            case 3: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SessionRepository.SessionState.Error(it);
            }
            case 4: {
                // The cast is to CommonArrayResponse, so CASE_4 needs the array form of the
                // response.
                CommonArrayResponse it = (CommonArrayResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new CommonListRepository.State.Success(it);
            }
            case 5: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SpeakerRepository.SpeakerState.Error(it);
            }
            // Case 6 builds a UserLanguageResult instead of a nested State type.
            case 6: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageResult(it);
            }
            case 7: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SpeakerUpdateRepository.State.Error(it);
            }
            case 8: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new StatusUpdateRepository.State.Success(it);
            }
            case 9: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SubmitVotePollRepository.State.Error(it);
            }
            case 10: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserInteractionRepository.UserInteractionState.Success(it);
            }
            case 11: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserUpdateRepository.State.Error(it);
            }
            // Cases 12 to 14 each target a separate briefcase repository (add, delete, update), so
            // none of them pairs a Success with an Error of one type.
            case 12: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BriefcaseAddRepository.State.Success(it);
            }
            case 13: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BriefcaseDeleteRepository.State.Error(it);
            }
            case 14: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BriefcaseUpdateRepository.State.Success(it);
            }
            // Cases 15 and 17 both build ProfileSectionsUseCase.SectionsState.Error, and case 16
            // builds the Success of that same type. Either CASE_15 or CASE_17 can therefore serve
            // as the error side for CASE_16.
            case 15: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileSectionsUseCase.SectionsState.Error(it);
            }
            case 16: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileSectionsUseCase.SectionsState.Success(it);
            }
            case 17: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileSectionsUseCase.SectionsState.Error(it);
            }
            case 18: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserProfileRepository.State.Success(it);
            }
            // Cases 19 and 21 both build UserLanguageRepository.State.Error, and case 20 builds
            // its Success, so CASE_20 pairs with either of them.
            case 19: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageRepository.State.Error(it);
            }
            case 20: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageRepository.State.Success(it);
            }
            case 21: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageRepository.State.Error(it);
            }
            // Reached for selector 22 and any unlabelled int; a Throwable arriving here fails at
            // the CommonResponse cast.
            default: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserTimeZoneRepository.UserTimeZoneState.Success(it);
            }
        }
    }
}
