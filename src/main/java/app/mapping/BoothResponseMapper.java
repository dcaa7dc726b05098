/*
 * Turns a single RxJava value into a booth, feed, Q&A, room, lounge, meeting or navigation result
 * object. The integer kind fixed at construction selects one switch branch, and that branch casts
 * the argument and wraps it. Parity is the reverse of ApiResponseMapper: even kinds from 0 to 28
 * take a response model and build a Success, while odd kinds from 1 to 27 and every unmatched kind
 * take a Throwable. Kind 30, held by INSTANCE, also takes a Throwable. Constants with the same
 * name here and in the sibling mappers produce different results, so they must always be qualified
 * by their class.
 */
package app.mapping;

import app.mapping.ExhibitorCategoryTagListUseCase.ExhibitorTagState;
import app.mapping.FeedPostRepository.FeedPostState;
import app.mapping.LeaderBoardPointRepository.LeaderBoardPointState;
import app.mapping.LoungeRepository.LoungeState;
import app.mapping.MySessionRepository.MySessionState;
import app.mapping.NavigationCallRepository.NavigationCallState;
import app.mapping.QnAVoteRepository.QnAVoteState;
import app.mapping.JoinRoomResult.RoomState;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.meeting.MeetingResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.virtualBooth.ExhibitorDetailResponse;
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse;

import java.util.List;

/* Maps an API response or error to its result state; kind selects the mapping. */
public final class BoothResponseMapper implements io.reactivex.functions.Function {
    /**
     * Each MAPPER_n is built with kind n. For example, MAPPER_4 wraps a CommonResponse in an
     * ExhibitorTeamMemberRepository success, and MAPPER_5 wraps an error in a FeedPostState
     * failure.
     */
    public static final BoothResponseMapper MAPPER_0 = new BoothResponseMapper(0);
    public static final BoothResponseMapper MAPPER_1 = new BoothResponseMapper(1);
    public static final BoothResponseMapper MAPPER_2 = new BoothResponseMapper(2);
    public static final BoothResponseMapper MAPPER_3 = new BoothResponseMapper(3);
    public static final BoothResponseMapper MAPPER_4 = new BoothResponseMapper(4);
    public static final BoothResponseMapper MAPPER_5 = new BoothResponseMapper(5);
    /**
     * Kind 6 casts to a raw List, so it accepts any list and does not check the types of its
     * elements.
     */
    public static final BoothResponseMapper MAPPER_6 = new BoothResponseMapper(6);
    public static final BoothResponseMapper MAPPER_7 = new BoothResponseMapper(7);
    public static final BoothResponseMapper MAPPER_8 = new BoothResponseMapper(8);
    public static final BoothResponseMapper MAPPER_9 = new BoothResponseMapper(9);
    public static final BoothResponseMapper MAPPER_10 = new BoothResponseMapper(10);
    public static final BoothResponseMapper MAPPER_11 = new BoothResponseMapper(11);
    public static final BoothResponseMapper MAPPER_12 = new BoothResponseMapper(12);
    public static final BoothResponseMapper MAPPER_13 = new BoothResponseMapper(13);
    public static final BoothResponseMapper MAPPER_14 = new BoothResponseMapper(14);
    public static final BoothResponseMapper MAPPER_15 = new BoothResponseMapper(15);
    public static final BoothResponseMapper MAPPER_16 = new BoothResponseMapper(16);
    public static final BoothResponseMapper MAPPER_17 = new BoothResponseMapper(17);
    public static final BoothResponseMapper MAPPER_18 = new BoothResponseMapper(18);
    public static final BoothResponseMapper MAPPER_19 = new BoothResponseMapper(19);
    public static final BoothResponseMapper MAPPER_20 = new BoothResponseMapper(20);
    public static final BoothResponseMapper MAPPER_21 = new BoothResponseMapper(21);
    public static final BoothResponseMapper MAPPER_22 = new BoothResponseMapper(22);
    public static final BoothResponseMapper MAPPER_23 = new BoothResponseMapper(23);
    public static final BoothResponseMapper MAPPER_24 = new BoothResponseMapper(24);
    public static final BoothResponseMapper MAPPER_25 = new BoothResponseMapper(25);
    public static final BoothResponseMapper MAPPER_26 = new BoothResponseMapper(26);
    public static final BoothResponseMapper MAPPER_27 = new BoothResponseMapper(27);
    public static final BoothResponseMapper MAPPER_28 = new BoothResponseMapper(28);
    /**
     * There is no case 29, so MAPPER_29 lands in the default branch and builds a
     * NavigationCallState failure. This pairs with MAPPER_28's NavigationCallState success.
     */
    public static final BoothResponseMapper MAPPER_29 = new BoothResponseMapper(29);
    /** The meeting request's mapping (kind 30). */
    public static final BoothResponseMapper INSTANCE = new BoothResponseMapper(30);
    /**
     * Set once in the constructor. Kinds 0 to 28 and 30 each have their own branch, and any other
     * value uses the default branch.
     */
    public final int kind;

    /**
     * Any int is accepted without checks. For example, new BoothResponseMapper(31) behaves like
     * MAPPER_29.
     */
    public BoothResponseMapper(int id) {
        this.kind = id;
    }

    @Override
    public final Object apply(Object obj) {
        // A wrong argument type for the kind throws ClassCastException at the cast. Passing a
        // Throwable to MAPPER_0 is one example. A null argument passes the cast and reaches the
        // result constructor as null.
        switch (this.kind) {
            case 0:
                return new ExhibitorProfileRepository.Result.Success((ExhibitorDetailResponse) obj);
            case 1:
                return new ExhibitorRatingRepository.Result.Failure((Throwable) obj);
            case 2:
                return new ExhibitorRemoveBookMarkListUseCase.Result.Success((ExhibitorRemoveBookmarkResponse) obj);
            case 3:
                return new ExhibitorTagState.Result.Failure((Throwable) obj);
            case 4:
                return new ExhibitorTeamMemberRepository.Result.Success((CommonResponse) obj);
            case 5:
                return new FeedPostState.Result.Failure((Throwable) obj);
            case 6:
                // The raw cast means a list of any element type is wrapped as-is in a
                // FeedActionState list success.
                return new FeedActionState.ListResult.Success((List) obj);
            case 7:
                return new FeedActionState.DeleteResult.Failure((Throwable) obj);
            case 8:
                return new FeedActionState.LikeResult.Success((CommonResponse) obj);
            case 9:
                return new FeedActionState.CommentListResult.Failure((Throwable) obj);
            case 10:
                return new FeedActionState.EditResult.Success((CommonResponse) obj);
            case 11:
                return new FeedActionState.CreateResult.Failure((Throwable) obj);
            case 12:
                return new CommonActionState.Result.Success((CommonResponse) obj);
            case 13:
                return new GetPollResult.Result.Failure((Throwable) obj);
            case 14:
                return new GetQnAQuestionsResult.Result.Success((CommonResponse) obj);
            case 15:
                return new QnAVoteState.Result.Failure((Throwable) obj);
            case 16:
                return new QuestionActionState.UpvoteResult.Success((CommonResponse) obj);
            case 17:
                return new QuestionActionState.AnswerResult.Failure((Throwable) obj);
            case 18:
                // Kinds 18 and 19 build the success and failure of the same RoomState.Result, so a
                // join-room pipeline can use MAPPER_18 for the JoinRoomResponse and MAPPER_19 for
                // the error. Kinds 22 and 23 pair the same way for LoungeState.
                return new RoomState.Result.Success((JoinRoomResponse) obj);
            case 19:
                return new RoomState.Result.Failure((Throwable) obj);
            case 20:
                return new LeaderBoardPointState.Result.Success((CommonArrayResponse) obj);
            case 21:
                return new LeaderBoardRepository.Result.Failure((Throwable) obj);
            case 22:
                return new LoungeState.Result.Success((CommonResponse) obj);
            case 23:
                return new LoungeState.Result.Failure((Throwable) obj);
            case 24:
                return new MeetingInteractionRepository.ActionResult.Success((CommonResponse) obj);
            case 25:
                return new MeetingInteractionRepository.Result.Failure((Throwable) obj);
            case 26:
                return new MeetingResult.Result.Success((MeetingResponse) obj);
            case 27:
                return new MySessionState.Result.Failure((Throwable) obj);
            case 28:
                return new NavigationCallState.Result.Success((NavigateCallResponse) obj);
            // Case labels may appear in any order in a switch. Case 30 comes after 28 with no case
            // 29, so only kind 30 builds a MeetingInteractionRepository Failed state.
            case 30:
                return new MeetingInteractionRepository.State.Failed((Throwable) obj);
            // This is reached by kind 29 and any int other than 0 to 28 and 30. The argument is
            // treated as a Throwable.
            default:
                return new NavigationCallState.Result.Failure((Throwable) obj);
        }
    }
}
