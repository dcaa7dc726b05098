/*
 * Uses the same scheme: each CASE instance fixes a selector, and apply casts, null-checks and
 * wraps the single incoming value. Even selectors 0 to 20 take a response model and build Success
 * states. Odd selectors take a Throwable and build Error states. The default also takes a
 * Throwable, so selector 21 or any other unlabelled int expects an error rather than a response.
 */
package app.mapping;

import app.mapping.SessionRepository.SessionState;
import app.mapping.StateCallRepository.StateCallState;
import app.mapping.UserInteractionRepository.UserInteractionState;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.virtualBooth.SubmitVoteResponse;
import profileusecase.BriefcaseDownloadRepository;
import profileusecase.BriefcaseNoteResult;
import profileusecase.ProfileSectionsUseCase;
import wf.UserLanguageRepository;
import kotlin.jvm.internal.Intrinsics;

// Maps a response or an error to the result state picked by the selector; the last mapping is the fallback.
public final class SpeakerVoteMapper implements io.reactivex.functions.Function {
    /**
     * Builds RoomUseCase.State.Success from a CommonResponse, while MultiResponseMapper.CASE_0
     * builds the RoomSuccess variant of that State from a RoomResponse.
     */
    public static final SpeakerVoteMapper CASE_0 = new SpeakerVoteMapper(0);

    public static final SpeakerVoteMapper CASE_1 = new SpeakerVoteMapper(1);

    /**
     * CASE_2 and CASE_3 build the Success and the Error of one SessionRepository.SessionState, so
     * they can serve both sides of a single stream.
     */
    public static final SpeakerVoteMapper CASE_2 = new SpeakerVoteMapper(2);

    public static final SpeakerVoteMapper CASE_3 = new SpeakerVoteMapper(3);

    /**
     * Selector 4 is the only case taking a SpeakerResponse; its Error neighbour, case 5, builds
     * SpeakerRepository.State rather than SpeakerState.
     */
    public static final SpeakerVoteMapper CASE_4 = new SpeakerVoteMapper(4);

    public static final SpeakerVoteMapper CASE_5 = new SpeakerVoteMapper(5);

    public static final SpeakerVoteMapper CASE_6 = new SpeakerVoteMapper(6);

    public static final SpeakerVoteMapper CASE_7 = new SpeakerVoteMapper(7);

    /**
     * Selector 8 takes a SubmitVoteResponse and builds the Success of
     * SubmitVotePollRepository.State, whose Error is built by MultiResponseMapper.CASE_9.
     */
    public static final SpeakerVoteMapper CASE_8 = new SpeakerVoteMapper(8);

    public static final SpeakerVoteMapper CASE_9 = new SpeakerVoteMapper(9);

    public static final SpeakerVoteMapper CASE_10 = new SpeakerVoteMapper(10);

    public static final SpeakerVoteMapper CASE_11 = new SpeakerVoteMapper(11);

    public static final SpeakerVoteMapper CASE_12 = new SpeakerVoteMapper(12);

    public static final SpeakerVoteMapper CASE_13 = new SpeakerVoteMapper(13);

    public static final SpeakerVoteMapper CASE_14 = new SpeakerVoteMapper(14);

    public static final SpeakerVoteMapper CASE_15 = new SpeakerVoteMapper(15);

    /**
     * CASE_15 and CASE_16 build the Error and the Success of one
     * ProfileSectionsUseCase.OrderState.
     */
    public static final SpeakerVoteMapper CASE_16 = new SpeakerVoteMapper(16);

    public static final SpeakerVoteMapper CASE_17 = new SpeakerVoteMapper(17);

    public static final SpeakerVoteMapper CASE_18 = new SpeakerVoteMapper(18);

    public static final SpeakerVoteMapper CASE_19 = new SpeakerVoteMapper(19);

    public static final SpeakerVoteMapper CASE_20 = new SpeakerVoteMapper(20);

    /**
     * Selector 21 has no label; it reaches the default, which turns a Throwable into a
     * UserLanguageRepository.State.Error.
     */
    public static final SpeakerVoteMapper CASE_21 = new SpeakerVoteMapper(21);

    /**
     * Values 0 to 20 select a labelled case; every other int uses the Throwable-taking default.
     */
    public final int selector;

    public SpeakerVoteMapper(int selector) {
        this.selector = selector;
    }

    /**
     * The cast comes before the null check, so a wrong type throws ClassCastException, and a null
     * is refused by checkNotNullParameter naming "it".
     */
    @Override
    public final Object apply(Object value) {
        // Example: CASE_2.apply(response) returns a SessionRepository.SessionState.Success built
        // from it, and CASE_3.apply(error) returns the Error of that same SessionState.
        switch (selector) {
            case 0: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new RoomUseCase.State.Success(it);
            }
            case 1: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SessionDetailRepository.State.Error(it);
            }
            case 2: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SessionRepository.SessionState.Success(it);
            }
            case 3: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SessionRepository.SessionState.Error(it);
            }
            case 4: {
                SpeakerResponse it = (SpeakerResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SpeakerRepository.SpeakerState.Success(it);
            }
            case 5: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SpeakerRepository.State.Error(it);
            }
            case 6: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SpeakerRepository.VoteState.Success(it);
            }
            case 7: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new StateCallRepository.StateCallState.Error(it);
            }
            case 8: {
                SubmitVoteResponse it = (SubmitVoteResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SubmitVotePollRepository.State.Success(it);
            }
            case 9: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new SurveyQuestionsRepository.State.Error(it);
            }
            case 10: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserInteractionRepository.UserInteractionState.Success(it);
            }
            case 11: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UsersResult.State.Error(it);
            }
            case 12: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BriefcaseDownloadRepository.BriefcaseDownloadState.Success(it);
            }
            case 13: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new BriefcaseNoteResult.State.Error(it);
            }
            case 14: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same state type as MultiResponseMapper case 16, so either instance can produce
                // SectionsState.Success from a CommonResponse.
                return new ProfileSectionsUseCase.SectionsState.Success(it);
            }
            case 15: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileSectionsUseCase.OrderState.Error(it);
            }
            case 16: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileSectionsUseCase.OrderState.Success(it);
            }
            case 17: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileSectionsUseCase.SectionsListState.Error(it);
            }
            case 18: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageRepository.State.Success(it);
            }
            case 19: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageRepository.LanguageState.Error(it);
            }
            // Cases 18 and 20 both build UserLanguageRepository.State.Success, pairing with the
            // default's Error of the same type.
            case 20: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageRepository.State.Success(it);
            }
            // Unlike the other two mappers, this default expects a Throwable, so a response
            // reaching it throws ClassCastException.
            default: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new UserLanguageRepository.State.Error(it);
            }
        }
    }
}
