/*
 * Wraps each value of a reactive stream in a state object. Each shared CASE instance fixes one
 * selector. apply uses that selector to pick the cast applied to the single incoming value and the
 * state class that wraps it. Even selectors 0 to 28 expect a Throwable and build Error states. Odd
 * selectors and the default expect a response model and build Success states, so any one instance
 * serves either a success path or an error path, not both. The only field is the final selector,
 * so one constant can be reused by any number of streams.
 */
package app.mapping;

import app.mapping.ExhibitorCategoryTagListUseCase.ExhibitorTagState;
import app.mapping.LoungeRepository.LoungeState;
import app.mapping.QnAVoteRepository.QnAVoteState;
import app.mapping.JoinRoomResult.RoomState;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.virtualBooth.GetPollResponse;
import com.torritra.models.virtualBooth.GetQnAVoteListResponse;
import kotlin.jvm.internal.Intrinsics;

// Maps a response or an error to the result state picked by the selector; the last mapping is the fallback.
public final class AnalyticsLeaderboardMapper implements io.reactivex.functions.Function {
    /**
     * Selector 0 expects a Throwable; handing this instance a response object makes the cast in
     * apply throw a ClassCastException.
     */
    public static final AnalyticsLeaderboardMapper CASE_0 = new AnalyticsLeaderboardMapper(0);

    /**
     * Selector 1 is the only case here that takes an ExhibitorAnalyticsActiveUserResponse.
     */
    public static final AnalyticsLeaderboardMapper CASE_1 = new AnalyticsLeaderboardMapper(1);

    public static final AnalyticsLeaderboardMapper CASE_2 = new AnalyticsLeaderboardMapper(2);

    public static final AnalyticsLeaderboardMapper CASE_3 = new AnalyticsLeaderboardMapper(3);

    public static final AnalyticsLeaderboardMapper CASE_4 = new AnalyticsLeaderboardMapper(4);

    public static final AnalyticsLeaderboardMapper CASE_5 = new AnalyticsLeaderboardMapper(5);

    public static final AnalyticsLeaderboardMapper CASE_6 = new AnalyticsLeaderboardMapper(6);

    public static final AnalyticsLeaderboardMapper CASE_7 = new AnalyticsLeaderboardMapper(7);

    public static final AnalyticsLeaderboardMapper CASE_8 = new AnalyticsLeaderboardMapper(8);

    public static final AnalyticsLeaderboardMapper CASE_9 = new AnalyticsLeaderboardMapper(9);

    public static final AnalyticsLeaderboardMapper CASE_10 = new AnalyticsLeaderboardMapper(10);

    public static final AnalyticsLeaderboardMapper CASE_11 = new AnalyticsLeaderboardMapper(11);

    /**
     * Selector 13 is the only case here that takes a CommonArrayResponse rather than a
     * single-object response.
     */
    public static final AnalyticsLeaderboardMapper CASE_12 = new AnalyticsLeaderboardMapper(12);

    public static final AnalyticsLeaderboardMapper CASE_13 = new AnalyticsLeaderboardMapper(13);

    public static final AnalyticsLeaderboardMapper CASE_14 = new AnalyticsLeaderboardMapper(14);

    /**
     * Selector 15 takes a GetPollResponse, and selector 17 takes a GetQnAVoteListResponse; each is
     * the only case using that type.
     */
    public static final AnalyticsLeaderboardMapper CASE_15 = new AnalyticsLeaderboardMapper(15);

    public static final AnalyticsLeaderboardMapper CASE_16 = new AnalyticsLeaderboardMapper(16);

    public static final AnalyticsLeaderboardMapper CASE_17 = new AnalyticsLeaderboardMapper(17);

    public static final AnalyticsLeaderboardMapper CASE_18 = new AnalyticsLeaderboardMapper(18);

    public static final AnalyticsLeaderboardMapper CASE_19 = new AnalyticsLeaderboardMapper(19);

    public static final AnalyticsLeaderboardMapper CASE_20 = new AnalyticsLeaderboardMapper(20);

    public static final AnalyticsLeaderboardMapper CASE_21 = new AnalyticsLeaderboardMapper(21);

    public static final AnalyticsLeaderboardMapper CASE_22 = new AnalyticsLeaderboardMapper(22);

    public static final AnalyticsLeaderboardMapper CASE_23 = new AnalyticsLeaderboardMapper(23);

    /**
     * Selector 23 is the only case that takes a LeaderBoardResponse, and it builds
     * LeaderBoardRepository.State.Success from it.
     */
    public static final AnalyticsLeaderboardMapper CASE_24 = new AnalyticsLeaderboardMapper(24);

    /**
     * CASE_25 and CASE_26 build the Success and the Error of the same
     * LoungeRepository.LoungeState, so these two can serve the value and error sides of one stream
     * and yield one state type.
     */
    public static final AnalyticsLeaderboardMapper CASE_25 = new AnalyticsLeaderboardMapper(25);

    public static final AnalyticsLeaderboardMapper CASE_26 = new AnalyticsLeaderboardMapper(26);

    public static final AnalyticsLeaderboardMapper CASE_27 = new AnalyticsLeaderboardMapper(27);

    public static final AnalyticsLeaderboardMapper CASE_28 = new AnalyticsLeaderboardMapper(28);

    /**
     * Selector 29 has no case label of its own; it reaches the default branch, which casts to
     * CommonResponse.
     */
    public static final AnalyticsLeaderboardMapper CASE_29 = new AnalyticsLeaderboardMapper(29);

    /**
     * Fixed at construction and read on every apply call. Values 0 to 28 pick a labelled case. Any
     * other int, negative or above 28, falls to the default CommonResponse mapping.
     */
    public final int selector;

    /**
     * Public, so callers can create instances besides the shared constants; a new instance with a
     * given selector behaves exactly like the CASE constant with that number.
     */
    public AnalyticsLeaderboardMapper(int selector) {
        this.selector = selector;
    }

    /**
     * Each call first performs an unchecked cast, then a null check. A value of the wrong type
     * throws ClassCastException before any state is built. A null value passes the cast but is
     * rejected by checkNotNullParameter with an exception naming the parameter "it". Every
     * successful call returns a newly constructed state; nothing is cached between calls.
     */
    @Override
    public final Object apply(Object value) {
        // Example: CASE_23.apply(board) with a LeaderBoardResponse reaches case 23 and returns a
        // LeaderBoardRepository.State.Success built from that response. CASE_24.apply(error) with
        // a Throwable returns a LiveStatusRepository.State.Error.
        switch (selector) {
            // Error cases hand the Throwable to the state constructor as given, with no unwrapping
            // of causes or extraction of its message.
            case 0: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QrCodeDialogFragment.State.Error(it);
            }
            case 1: {
                ExhibitorAnalyticsActiveUserResponse it = (ExhibitorAnalyticsActiveUserResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // The Success built here belongs to ActiveUserState, while case 0 builds a
                // State.Error of the same fragment, so the two results are different nested types.
                return new QrCodeDialogFragment.ActiveUserState.Success(it);
            }
            case 2: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 2 builds the Error of ExhibitorListRepository, but case 3 builds a Success
                // of ExhibitorProfileRepository, so neighbouring cases do not always share a state
                // type.
                return new ExhibitorListRepository.ExhibitorListState.Error(it);
            }
            case 3: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorProfileRepository.State.Success(it);
            }
            case 4: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new EventActivity.State.Error(it);
            }
            case 5: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorRemoveBookMarkListUseCase.State.Success(it);
            }
            case 6: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExhibitorCategoryTagListUseCase.ExhibitorTagState.Error(it);
            }
            case 7: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedPostRepository.State.Success(it);
            }
            // Cases 7 and 8 use different nested types of FeedPostRepository, State for the
            // Success and PostState for the Error, so code consuming both must handle two separate
            // hierarchies.
            case 8: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new FeedPostRepository.PostState.Error(it);
            }
            // Cases 9 to 14 all target MeetingDetailsRepository, but each builds a different
            // nested type (ConnectionState, ProfileState, ScheduleState, TopicState, ListState,
            // SearchState), so none of these six forms a matching success and error pair.
            case 9: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingDetailsRepository.ConnectionState.Success(it);
            }
            case 10: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingDetailsRepository.ProfileState.Error(it);
            }
            case 11: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingDetailsRepository.ScheduleState.Success(it);
            }
            case 12: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingDetailsRepository.TopicState.Error(it);
            }
            case 13: {
                // The cast is to CommonArrayResponse here; passing a CommonResponse to CASE_13
                // fails at this line unless that type is also a CommonArrayResponse.
                CommonArrayResponse it = (CommonArrayResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingDetailsRepository.ListState.Success(it);
            }
            case 14: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingDetailsRepository.SearchState.Error(it);
            }
            case 15: {
                GetPollResponse it = (GetPollResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new GetPollResult.State.Success(it);
            }
            case 16: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new GetQnAQuestionsResult.QnAQuestionsState.Error(it);
            }
            case 17: {
                GetQnAVoteListResponse it = (GetQnAVoteListResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnAVoteRepository.QnAVoteState.Success(it);
            }
            case 18: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnAAnswersRepository.State.Error(it);
            }
            case 19: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnAAnswersRepository.AnswerState.Success(it);
            }
            case 20: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new QnAAnswersRepository.ResultState.Error(it);
            }
            case 21: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Case 21 builds JoinRoomResult.RoomState, while case 22 builds the Error of
                // JoinRoomValidationUseCase.State, a different class.
                return new JoinRoomResult.RoomState.Success(it);
            }
            case 22: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new JoinRoomValidationUseCase.State.Error(it);
            }
            case 23: {
                LeaderBoardResponse it = (LeaderBoardResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LeaderBoardRepository.State.Success(it);
            }
            case 24: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LiveStatusRepository.State.Error(it);
            }
            case 25: {
                LoungePeopleResponse it = (LoungePeopleResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LoungeRepository.LoungeState.Success(it);
            }
            case 26: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same LoungeState as case 25, so results from CASE_25 and CASE_26 can be handled
                // by one consumer of that type.
                return new LoungeRepository.LoungeState.Error(it);
            }
            case 27: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingInteractionRepository.MeetingInteractionState.Success(it);
            }
            // Last labelled case; any selector not matched above, including 29, continues to the
            // default.
            case 28: {
                Throwable it = (Throwable) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new MeetingJoinRepository.State.Error(it);
            }
            // The default casts to CommonResponse, so an out-of-range selector given a Throwable
            // fails with ClassCastException rather than returning an Error state.
            default: {
                CommonResponse it = (CommonResponse) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return new ListFragmentComponentBuilder.State.Success(it);
            }
        }
    }
}
