/*
 * Turns a single RxJava value into a result object for exhibitor, feed, poll, Q&A, room,
 * leaderboard, lounge, meeting, session or navigation work. The integer kind fixed at construction
 * selects one switch branch, which casts the argument and wraps it. Even kinds from 0 to 28 and
 * kind 30 take a response model. Odd kinds from 1 to 27 and every unmatched kind take a Throwable.
 * INSTANCE here takes a response, while BoothResponseMapper's INSTANCE takes an error, so the two
 * must not be swapped.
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
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.virtualBooth.ExhibitorRatingResponse;
import com.torritra.models.virtualBooth.ExhibitorTagListResponse;

/* Maps an API response or error to its result state; kind selects the mapping. */
public final class SessionResponseMapper implements io.reactivex.functions.Function {
    /**
     * Each MAPPER_n is built with kind n. For example, SessionResponseMapper.MAPPER_0 wraps an
     * ExhibitorRatingResponse in a success, while BoothResponseMapper.MAPPER_0 expects an
     * ExhibitorDetailResponse.
     */
    public static final SessionResponseMapper MAPPER_0 = new SessionResponseMapper(0);
    public static final SessionResponseMapper MAPPER_1 = new SessionResponseMapper(1);
    public static final SessionResponseMapper MAPPER_2 = new SessionResponseMapper(2);
    public static final SessionResponseMapper MAPPER_3 = new SessionResponseMapper(3);
    public static final SessionResponseMapper MAPPER_4 = new SessionResponseMapper(4);
    public static final SessionResponseMapper MAPPER_5 = new SessionResponseMapper(5);
    public static final SessionResponseMapper MAPPER_6 = new SessionResponseMapper(6);
    public static final SessionResponseMapper MAPPER_7 = new SessionResponseMapper(7);
    public static final SessionResponseMapper MAPPER_8 = new SessionResponseMapper(8);
    public static final SessionResponseMapper MAPPER_9 = new SessionResponseMapper(9);
    /**
     * Kinds 10 and 11 build the success and failure of the same FeedActionState.CreateResult, so
     * one create pipeline can use MAPPER_10 for the response and MAPPER_11 for the error.
     */
    public static final SessionResponseMapper MAPPER_10 = new SessionResponseMapper(10);
    public static final SessionResponseMapper MAPPER_11 = new SessionResponseMapper(11);
    public static final SessionResponseMapper MAPPER_12 = new SessionResponseMapper(12);
    public static final SessionResponseMapper MAPPER_13 = new SessionResponseMapper(13);
    public static final SessionResponseMapper MAPPER_14 = new SessionResponseMapper(14);
    public static final SessionResponseMapper MAPPER_15 = new SessionResponseMapper(15);
    public static final SessionResponseMapper MAPPER_16 = new SessionResponseMapper(16);
    public static final SessionResponseMapper MAPPER_17 = new SessionResponseMapper(17);
    public static final SessionResponseMapper MAPPER_18 = new SessionResponseMapper(18);
    public static final SessionResponseMapper MAPPER_19 = new SessionResponseMapper(19);
    public static final SessionResponseMapper MAPPER_20 = new SessionResponseMapper(20);
    public static final SessionResponseMapper MAPPER_21 = new SessionResponseMapper(21);
    public static final SessionResponseMapper MAPPER_22 = new SessionResponseMapper(22);
    public static final SessionResponseMapper MAPPER_23 = new SessionResponseMapper(23);
    public static final SessionResponseMapper MAPPER_24 = new SessionResponseMapper(24);
    public static final SessionResponseMapper MAPPER_25 = new SessionResponseMapper(25);
    public static final SessionResponseMapper MAPPER_26 = new SessionResponseMapper(26);
    public static final SessionResponseMapper MAPPER_27 = new SessionResponseMapper(27);
    public static final SessionResponseMapper MAPPER_28 = new SessionResponseMapper(28);
    /**
     * There is no case 29, so MAPPER_29 reaches the default branch and builds a
     * NetworkRequestState failure.
     */
    public static final SessionResponseMapper MAPPER_29 = new SessionResponseMapper(29);
    /** The meeting request's mapping (kind 30). */
    public static final SessionResponseMapper INSTANCE = new SessionResponseMapper(30);
    /**
     * Set once in the constructor. Only 0 to 28 and 30 have their own branches.
     */
    public final int kind;

    /**
     * Any int is accepted without checks. For example, new SessionResponseMapper(-1) behaves like
     * MAPPER_29.
     */
    public SessionResponseMapper(int id) {
        this.kind = id;
    }

    @Override
    public final Object apply(Object obj) {
        // A wrong argument type for the kind throws ClassCastException at the cast. Passing a
        // Throwable to MAPPER_26 is one example. A null argument passes the cast and reaches the
        // result constructor as null.
        switch (this.kind) {
            case 0:
                return new ExhibitorRatingRepository.Result.Success((ExhibitorRatingResponse) obj);
            case 1:
                return new ExhibitorRatingRepository.Result.Failure((Throwable) obj);
            case 2:
                return new ExhibitorTagState.Result.Success((ExhibitorTagListResponse) obj);
            case 3:
                return new ExhibitorTeamMemberRepository.Result.Failure((Throwable) obj);
            case 4:
                return new FeedPostState.Result.Success((CommonResponse) obj);
            case 5:
                return new FeedActionState.ShareResult.Failure((Throwable) obj);
            case 6:
                return new FeedActionState.DeleteResult.Success((CommonResponse) obj);
            case 7:
                return new FeedActionState.ReportResult.Failure((Throwable) obj);
            case 8:
                // Unlike most success branches, this one expects a CommonArrayResponse rather than
                // a CommonResponse.
                return new FeedActionState.CommentListResult.Success((CommonArrayResponse) obj);
            case 9:
                return new FeedActionState.CommentResult.Failure((Throwable) obj);
            case 10:
                return new FeedActionState.CreateResult.Success((CommonResponse) obj);
            case 11:
                return new FeedActionState.CreateResult.Failure((Throwable) obj);
            case 12:
                return new GetPollResult.Result.Success((CommonResponse) obj);
            case 13:
                return new GetQnAQuestionsResult.Result.Failure((Throwable) obj);
            case 14:
                return new QnAVoteState.Result.Success((CommonResponse) obj);
            case 15:
                return new QuestionActionState.DeleteResult.Failure((Throwable) obj);
            case 16:
                return new QuestionActionState.AnswerResult.Success((CommonResponse) obj);
            case 17:
                return new QuestionActionState.AskResult.Failure((Throwable) obj);
            case 18:
                // Kind 18 builds RoomState.Result.CommonSuccess from a CommonResponse.
                // BoothResponseMapper's kind 18 builds RoomState.Result.Success from a
                // JoinRoomResponse instead.
                return new RoomState.Result.CommonSuccess((CommonResponse) obj);
            case 19:
                return new LeaderBoardPointState.Result.Failure((Throwable) obj);
            case 20:
                return new LeaderBoardRepository.Result.Success((CommonResponse) obj);
            case 21:
                return new LoungeState.Result.Failure((Throwable) obj);
            case 22:
                return new LoungeState.Result.UpdateSuccess((CommonResponse) obj);
            case 23:
                return new MeetingInteractionRepository.ActionResult.Failure((Throwable) obj);
            case 24:
                return new MeetingInteractionRepository.Result.Success((CommonResponse) obj);
            case 25:
                return new MeetingJoinRepository.Result.Failure((Throwable) obj);
            case 26:
                return new MySessionState.Result.Success((MySessionResponse) obj);
            case 27:
                return new NavigationCallState.ActionResult.Failure((Throwable) obj);
            case 28:
                return new NavigationCallState.Result.CommonSuccess((CommonResponse) obj);
            // Kind 30 wraps a CommonResponse in a MeetingInteractionRepository Loaded state. This
            // is the success side of the Failed state that BoothResponseMapper's kind 30 builds
            // from a Throwable.
            case 30:
                return new MeetingInteractionRepository.State.Loaded((CommonResponse) obj);
            // This is reached by kind 29 and any int other than 0 to 28 and 30. The argument is
            // treated as a Throwable.
            default:
                return new NetworkRequestState.Result.Failure((Throwable) obj);
        }
    }
}
