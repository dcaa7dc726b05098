/*
 * Routes items from RxJava streams into one of 24 view models and picks the branch by the type
 * number that each constructor fixes. A caller builds the consumer around a view model and passes
 * it to a subscribe call. Each accept call then casts the stored target, and the incoming item, to
 * the pair that type names. Most branches read the item's state subclass: Loading raises a loading
 * flag, Response publishes the server reply (for several types after writing its data through a
 * dao), Data wraps data it already holds in a new response envelope, Error turns a Throwable into
 * an Error, and Throttled raises a throttle signal. The type and target fields are final, so an
 * instance always feeds the same view model through the same branch.
 */
package app.observers;

import app.mapping.ExhibitorCategoryTagListUseCase.ExhibitorTagState;
import app.mapping.ExhibitorListRepository.ExhibitorListState;
import app.mapping.FeedPostRepository.FeedPostState;
import app.mapping.GetQnAQuestionsResult.QnAQuestionsState;
import app.mapping.JoinRoomResult.RoomState;
import app.mapping.LeaderBoardPointRepository.LeaderBoardPointState;
import app.mapping.LoungeRepository.LoungeState;
import app.mapping.MeetingInteractionRepository.MeetingInteractionState;
import app.mapping.MySessionRepository.MySessionState;
import app.mapping.NavigationCallRepository.NavigationCallState;
import app.mapping.PeopleFilterRepository.PeopleFilterState;
import app.mapping.QnAVoteRepository.QnAVoteState;
import app.mapping.SessionRepository.SessionState;
import app.mapping.SpeakerRepository.SpeakerState;
import app.mapping.StateCallRepository.StateCallState;
import app.mapping.SubmitQnAAnswersRepository.SubmitQnAAnswersState;
import app.mapping.SurveyQuestionsRepository.SurveyQuestionsState;
import app.mapping.UserInteractionRepository.UserInteractionState;
import app.mapping.UserMeetingRepository.UserMeetingState;
import profileusecase.BriefcaseDownloadRepository.BriefcaseDownloadState;
import profileusecase.FileActionUseCase.FilesActionState;
import app.mapping.ProfileSettingRepository.ProfileSettingState;
import app.user.UserTimeZoneRepository.UserTimeZoneState;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.feeds.CommentResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.mysession.MySessionResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleFilterResponse;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.virtualBooth.ExhibitorListResponse;
import com.torritra.models.virtualBooth.ExhibitorTagListResponse;
import com.torritra.models.virtualBooth.GetQnAVoteListResponse;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionViewModel;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

public final class ViewModelStateConsumer implements Consumer {
    /**
     * Branch selector for accept. Only the constructors below set it, to a value from 0 to 23.
     * Value 23 has no case label and is handled by the default branch.
     */
    public final int type;
    /**
     * View model that accept casts back to the concrete class matching type. It is held as Object
     * so that one consumer class can serve every view model.
     */
    public final Object target;

    /**
     * Each constructor pairs one view-model class with one case number. If a constructor's number
     * changes without its case in accept moving too, accept casts the target to the wrong class
     * and throws ClassCastException.
     */
    public ViewModelStateConsumer(ExhibitorListViewModel exhibitorListViewModel) {
        this.type = 0;
        this.target = exhibitorListViewModel;
    }

    public ViewModelStateConsumer(ExhibitorTagListViewModel exhibitorTagListViewModel) {
        this.type = 1;
        this.target = exhibitorTagListViewModel;
    }

    public ViewModelStateConsumer(GetQnAQuestionsViewModel getQnAQuestionsViewModel) {
        this.type = 2;
        this.target = getQnAQuestionsViewModel;
    }

    public ViewModelStateConsumer(GetQnAVoteViewModel getQnAVoteViewModel) {
        this.type = 3;
        this.target = getQnAVoteViewModel;
    }

    public ViewModelStateConsumer(SubmitQnAAnswersViewModel submitQnAAnswersViewModel) {
        this.type = 4;
        this.target = submitQnAAnswersViewModel;
    }

    public ViewModelStateConsumer(FeedPostViewModel feedPostViewModel) {
        this.type = 5;
        this.target = feedPostViewModel;
    }

    public ViewModelStateConsumer(LeaderBoardPointViewModel leaderBoardPointViewModel) {
        this.type = 6;
        this.target = leaderBoardPointViewModel;
    }

    public ViewModelStateConsumer(LoungeViewModel loungeViewModel) {
        this.type = 7;
        this.target = loungeViewModel;
    }

    public ViewModelStateConsumer(MeetingInteractionViewModel meetingInteractionViewModel) {
        this.type = 8;
        this.target = meetingInteractionViewModel;
    }

    public ViewModelStateConsumer(MySessionViewModel mySessionViewModel) {
        this.type = 9;
        this.target = mySessionViewModel;
    }

    public ViewModelStateConsumer(NavigationCallViewModel navigationCallViewModel) {
        this.type = 10;
        this.target = navigationCallViewModel;
    }

    public ViewModelStateConsumer(PeopleFilterViewModel peopleFilterViewModel) {
        this.type = 11;
        this.target = peopleFilterViewModel;
    }

    public ViewModelStateConsumer(BriefcaseDownloadViewModel briefcaseDownloadViewModel) {
        this.type = 12;
        this.target = briefcaseDownloadViewModel;
    }

    public ViewModelStateConsumer(FilesActionViewModel filesActionViewModel) {
        this.type = 13;
        this.target = filesActionViewModel;
    }

    public ViewModelStateConsumer(RoomViewModel roomViewModel) {
        this.type = 14;
        this.target = roomViewModel;
    }

    public ViewModelStateConsumer(SessionViewModel sessionViewModel) {
        this.type = 15;
        this.target = sessionViewModel;
    }

    public ViewModelStateConsumer(SpeakerViewModel speakerViewModel) {
        this.type = 16;
        this.target = speakerViewModel;
    }

    public ViewModelStateConsumer(StateCallViewModel stateCallViewModel) {
        this.type = 17;
        this.target = stateCallViewModel;
    }

    public ViewModelStateConsumer(SurveyQuestionsViewModel surveyQuestionsViewModel) {
        this.type = 18;
        this.target = surveyQuestionsViewModel;
    }

    public ViewModelStateConsumer(BlockedUsersViewModel blockedUsersViewModel) {
        this.type = 19;
        this.target = blockedUsersViewModel;
    }

    public ViewModelStateConsumer(ProfileSettingViewModel profileSettingViewModel) {
        this.type = 20;
        this.target = profileSettingViewModel;
    }

    public ViewModelStateConsumer(UserTimeZoneViewModel userTimeZoneViewModel) {
        this.type = 21;
        this.target = userTimeZoneViewModel;
    }

    public ViewModelStateConsumer(UserInteractionViewModel userInteractionViewModel) {
        this.type = 22;
        this.target = userInteractionViewModel;
    }

    /**
     * Type 23 is the highest number in use. accept has no case 23 and handles it in default, so a
     * new view model needs its own case label placed before default.
     */
    public ViewModelStateConsumer(UserMeetingViewModel userMeetingViewModel) {
        this.type = 23;
        this.target = userMeetingViewModel;
    }

    /**
     * Handles one emitted item. The item must be an instance of the state class that matches type
     * (an Integer for type 19), or the cast throws ClassCastException. Each branch makes at most
     * one group of updates and then returns. No branch in this class sets a loading flag back to
     * false, so other code has to do that.
     */
    @Override
    public final void accept(Object it) {
        // The branch comes from the number stored at construction, not from the runtime class of
        // the item. An item meant for another view model is therefore cast to the wrong state
        // class, and that cast fails.
        switch (this.type) {
            case 0:
                // Both casts run before any check, so a wrong target or item fails here before
                // anything in the view model changes.
                ExhibitorListViewModel this$0 = (ExhibitorListViewModel) this.target;
                ExhibitorListState it2 = (ExhibitorListState) it;
                // Kotlin's Intrinsics checks throw when the target or the item is null, so a null
                // never reaches the instanceof chain below.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                if (it2 instanceof ExhibitorListState.Loading) {
                    this$0.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (it2 instanceof ExhibitorListState.Response) {
                    ExhibitorListState.Response response = (ExhibitorListState.Response) it2;
                    // Only a reply without an error is saved. A reply that carries an error skips
                    // saving but is still published below.
                    if (response.response.getError() == null) {
                        Success<ExhibitorListResponse> success = response.response.getSuccess();
                        // checkNotNull throws when success or its data is null. An error-free
                        // reply with no data therefore stops here, and exhibitorListResponse is
                        // not updated. When the check passes, the argument on the next line is the
                        // non-null data.
                        Intrinsics.checkNotNull(success != null ? success.getData() : null);
                        this$0.saveExhibitors(success != null ? success.getData() : null);
                    }
                    // The reply is published whether or not it carried an error, so observers of
                    // exhibitorListResponse must read getError themselves.
                    this$0.exhibitorListResponse.setValue(response.response);
                    return;
                } else if (it2 instanceof ExhibitorListState.Data) {
                    // Data carries data rather than a server reply, so it is wrapped to look like
                    // one. Data d becomes a new CommonResponse whose success holds d, and no error
                    // is set on it. Observers can then handle both sources with the same code.
                    CommonResponse<ExhibitorListResponse> commonResponse = new CommonResponse<>();
                    Success<ExhibitorListResponse> success2 = new Success<>();
                    success2.setData(((ExhibitorListState.Data) it2).data);
                    commonResponse.setSuccess(success2);
                    this$0.exhibitorListResponse.setValue(commonResponse);
                    return;
                } else if (it2 instanceof ExhibitorListState.Error) {
                    Error error = new Error();
                    ExhibitorListState.Error error2 = (ExhibitorListState.Error) it2;
                    Throwable th = error2.throwable;
                    // Example: an HttpException with status 404 gives code "404" and the
                    // exception's message(). Any other Exception gives code "" and getMessage(),
                    // which may be null. A Throwable that is neither, such as a java.lang.Error
                    // subclass, leaves code and message as new Error() set them.
                    if (th instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) th).code()));
                        error.setMessage(((HttpException) error2.throwable).message());
                    } else if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(error2.throwable.getMessage());
                    }
                    // errorResponse receives the Error in every Error case, even when neither
                    // branch above filled it.
                    this$0.errorResponse.setValue(error);
                    return;
                } else {
                    // A state of any other subclass is ignored, and the view model is not changed.
                    return;
                }
            case 1:
                ExhibitorTagListViewModel exhibitorTagListViewModel = (ExhibitorTagListViewModel) this.target;
                ExhibitorTagState exhibitorTagState = (ExhibitorTagState) it;
                Intrinsics.checkNotNullParameter(exhibitorTagListViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(exhibitorTagState, "it");
                // Follows the Loading, Response and Data pattern of type 0. It saves through the
                // use case's dao instead of a view-model method, and it adds a Throttled state.
                if (exhibitorTagState instanceof ExhibitorTagState.Loading) {
                    exhibitorTagListViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (exhibitorTagState instanceof ExhibitorTagState.Response) {
                    ExhibitorTagState.Response response2 = (ExhibitorTagState.Response) exhibitorTagState;
                    if (response2.response.getError() == null) {
                        Success<ExhibitorTagListResponse> success3 = response2.response.getSuccess();
                        Intrinsics.checkNotNull(success3 != null ? success3.getData() : null);
                        // The insert is subscribed on the io scheduler, so this call returns
                        // before the write ends and the reply is published below without waiting.
                        // subscribe() with no callbacks sends any insert failure to RxJavaPlugins'
                        // global error handler, not to this view model.
                        exhibitorTagListViewModel.exhibitorCategoryTagListUseCase.dao.insertExhibitorTags(success3 != null ? success3.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    exhibitorTagListViewModel.exhibitorTagListResponse.setValue(response2.response);
                    return;
                } else if (exhibitorTagState instanceof ExhibitorTagState.Data) {
                    CommonResponse<ExhibitorTagListResponse> commonResponse2 = new CommonResponse<>();
                    Success<ExhibitorTagListResponse> success4 = new Success<>();
                    success4.setData(((ExhibitorTagState.Data) exhibitorTagState).data);
                    commonResponse2.setSuccess(success4);
                    exhibitorTagListViewModel.exhibitorTagListResponse.setValue(commonResponse2);
                    return;
                } else if (exhibitorTagState instanceof ExhibitorTagState.Throttled) {
                    // Throttled only raises messageEvent, and exhibitorTagListResponse keeps its
                    // previous value.
                    exhibitorTagListViewModel.messageEvent.postValue(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 2:
                GetQnAQuestionsViewModel getQnAQuestionsViewModel = (GetQnAQuestionsViewModel) this.target;
                QnAQuestionsState qnAQuestionsState = (QnAQuestionsState) it;
                Intrinsics.checkNotNullParameter(getQnAQuestionsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(qnAQuestionsState, "it");
                if (qnAQuestionsState instanceof QnAQuestionsState.Loading) {
                    getQnAQuestionsViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (qnAQuestionsState instanceof QnAQuestionsState.Response) {
                    // The reply is published as received, with no error check and no saving,
                    // unlike types 0, 1 and 3.
                    getQnAQuestionsViewModel.commentResponse.setValue(((QnAQuestionsState.Response) qnAQuestionsState).response);
                    return;
                } else if (qnAQuestionsState instanceof QnAQuestionsState.Data) {
                    CommonResponse<CommentResponse> commonResponse3 = new CommonResponse<>();
                    Success<CommentResponse> success5 = new Success<>();
                    success5.setData(((QnAQuestionsState.Data) qnAQuestionsState).data);
                    commonResponse3.setSuccess(success5);
                    getQnAQuestionsViewModel.commentResponse.setValue(commonResponse3);
                    return;
                } else if (qnAQuestionsState instanceof QnAQuestionsState.Throttled) {
                    // Throttled leaves commentResponse unchanged. Only requestThrottle is given
                    // TRUE.
                    getQnAQuestionsViewModel.requestThrottle.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 3:
                GetQnAVoteViewModel getQnAVoteViewModel2 = (GetQnAVoteViewModel) this.target;
                QnAVoteState qnAVoteState = (QnAVoteState) it;
                Intrinsics.checkNotNullParameter(getQnAVoteViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(qnAVoteState, "it");
                if (qnAVoteState instanceof QnAVoteState.Loading) {
                    getQnAVoteViewModel2.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (qnAVoteState instanceof QnAVoteState.Response) {
                    QnAVoteState.Response response3 = (QnAVoteState.Response) qnAVoteState;
                    if (response3.response.getError() == null) {
                        Success<GetQnAVoteListResponse> success6 = response3.response.getSuccess();
                        // Uses the same save-then-publish order as type 1. Votes from an
                        // error-free reply go through useCase.dao on the io scheduler, and the
                        // write is not awaited. checkNotNull ends the branch before
                        // voteListResponse is set if the reply has no data.
                        Intrinsics.checkNotNull(success6 != null ? success6.getData() : null);
                        getQnAVoteViewModel2.useCase.dao.insertVotes(success6 != null ? success6.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    getQnAVoteViewModel2.voteListResponse.setValue(response3.response);
                    return;
                } else if (qnAVoteState instanceof QnAVoteState.Data) {
                    CommonResponse<GetQnAVoteListResponse> commonResponse4 = new CommonResponse<>();
                    Success<GetQnAVoteListResponse> success7 = new Success<>();
                    success7.setData(((QnAVoteState.Data) qnAVoteState).data);
                    commonResponse4.setSuccess(success7);
                    getQnAVoteViewModel2.voteListResponse.setValue(commonResponse4);
                    return;
                } else if (qnAVoteState instanceof QnAVoteState.Throttled) {
                    // A throttled vote request gives requestThrottle TRUE and leaves
                    // voteListResponse as it was.
                    getQnAVoteViewModel2.requestThrottle.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 4:
                SubmitQnAAnswersViewModel submitQnAAnswersViewModel = (SubmitQnAAnswersViewModel) this.target;
                SubmitQnAAnswersState it3 = (SubmitQnAAnswersState) it;
                Intrinsics.checkNotNullParameter(submitQnAAnswersViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                // Only Loading, Response and Throttled are handled here. This type has no Data or
                // Error branch, so any other state reaches the final else and changes nothing.
                if (it3 instanceof SubmitQnAAnswersState.Loading) {
                    submitQnAAnswersViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (it3 instanceof SubmitQnAAnswersState.Response) {
                    // The reply envelope goes to submitResponse unchanged, including replies that
                    // carry an error.
                    submitQnAAnswersViewModel.submitResponse.setValue(((SubmitQnAAnswersState.Response) it3).response);
                    return;
                } else if (it3 instanceof SubmitQnAAnswersState.Throttled) {
                    submitQnAAnswersViewModel.requestThrottle.m(Boolean.TRUE);
                    return;
                } else {
                    return;
                }
            case 5:
                FeedPostViewModel feedPostViewModel = (FeedPostViewModel) this.target;
                FeedPostState feedPostState = (FeedPostState) it;
                Intrinsics.checkNotNullParameter(feedPostViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(feedPostState, "it");
                if (feedPostState instanceof FeedPostState.Loading) {
                    feedPostViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (feedPostState instanceof FeedPostState.Response) {
                    // The reply goes straight to feedPostResult, with no error check and no
                    // saving. This type has no Data branch.
                    feedPostViewModel.feedPostResult.setValue(((FeedPostState.Response) feedPostState).response);
                    return;
                } else if (feedPostState instanceof FeedPostState.Error) {
                    Error error3 = new Error();
                    FeedPostState.Error error4 = (FeedPostState.Error) feedPostState;
                    Throwable th2 = error4.throwable;
                    if (th2 instanceof HttpException) {
                        error3.setCode(String.valueOf(((HttpException) th2).code()));
                        error3.setMessage(((HttpException) error4.throwable).message());
                    } else if (th2 instanceof Exception) {
                        error3.setCode("");
                        error3.setMessage(error4.throwable.getMessage());
                    }
                    // Failures go to feedPostError rather than a shared error field, after the
                    // same conversion as in type 0.
                    feedPostViewModel.feedPostError.setValue(error3);
                    return;
                } else {
                    return;
                }
            case 6:
                LeaderBoardPointViewModel leaderBoardPointViewModel = (LeaderBoardPointViewModel) this.target;
                LeaderBoardPointState leaderBoardPointState = (LeaderBoardPointState) it;
                Intrinsics.checkNotNullParameter(leaderBoardPointViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(leaderBoardPointState, "it");
                if (leaderBoardPointState instanceof LeaderBoardPointState.Loading) {
                    leaderBoardPointViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (leaderBoardPointState instanceof LeaderBoardPointState.Response) {
                    LeaderBoardPointState.Response response4 = (LeaderBoardPointState.Response) leaderBoardPointState;
                    if (response4.response.getError() == null) {
                        leaderBoardPointViewModel.leaderBoardPointResponse.setValue(response4.response);
                    }
                    leaderBoardPointViewModel.leaderBoardPointResponse.setValue(response4.response);
                    return;
                } else if (leaderBoardPointState instanceof LeaderBoardPointState.Error) {
                    Error error5 = new Error();
                    // The conversion assumes the throwable is an HttpException. Any other
                    // throwable makes the cast throw ClassCastException, and a null throwable
                    // makes code() throw NullPointerException; the catch swallows both.
                    // leaderBoardPointError then receives an Error with no fields set by this
                    // branch.
                    try {
                        LeaderBoardPointState.Error error6 = (LeaderBoardPointState.Error) leaderBoardPointState;
                        error5.setCode(String.valueOf(((HttpException) error6.throwable).code()));
                        error5.setMessage(((HttpException) error6.throwable).message());
                    } catch (Exception unused) {
                    }
                    leaderBoardPointViewModel.leaderBoardPointError.setValue(error5);
                    return;
                } else {
                    return;
                }
            case 7:
                LoungeViewModel loungeViewModel = (LoungeViewModel) this.target;
                LoungeState loungeState = (LoungeState) it;
                Intrinsics.checkNotNullParameter(loungeViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(loungeState, "it");
                if (loungeState instanceof LoungeState.Loading) {
                    // This view model uses a field named loading rather than isLoading. Types 7 to
                    // 13, 17, 18, 20, 21 and 23 use that name too.
                    loungeViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (loungeState instanceof LoungeState.Join) {
                    // Lounge replies arrive as a Join state instead of Response. They go to
                    // joinResponse with no error check.
                    loungeViewModel.joinResponse.setValue(((LoungeState.Join) loungeState).response);
                    return;
                } else if (loungeState instanceof LoungeState.Error) {
                    Error error7 = new Error();
                    LoungeState.Error error8 = (LoungeState.Error) loungeState;
                    Throwable th3 = error8.throwable;
                    if (th3 instanceof HttpException) {
                        error7.setCode(String.valueOf(((HttpException) th3).code()));
                        error7.setMessage(((HttpException) error8.throwable).message());
                    } else if (th3 instanceof Exception) {
                        error7.setCode("");
                        error7.setMessage(error8.throwable.getMessage());
                    }
                    // A failed join goes to joinError after the usual conversion: HTTP status text
                    // as the code, or "" for other exceptions.
                    loungeViewModel.joinError.setValue(error7);
                    return;
                } else {
                    return;
                }
            case 8:
                MeetingInteractionViewModel meetingInteractionViewModel = (MeetingInteractionViewModel) this.target;
                MeetingInteractionState meetingInteractionState = (MeetingInteractionState) it;
                Intrinsics.checkNotNullParameter(meetingInteractionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(meetingInteractionState, "it");
                if (meetingInteractionState instanceof MeetingInteractionState.Loading) {
                    meetingInteractionViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (meetingInteractionState instanceof MeetingInteractionState.Response) {
                    // The meeting reply is published with no error check or saving. Converted
                    // failures go to interactionError below.
                    meetingInteractionViewModel.setMeetingResponse.setValue(((MeetingInteractionState.Response) meetingInteractionState).response);
                    return;
                } else if (meetingInteractionState instanceof MeetingInteractionState.Error) {
                    Error error9 = new Error();
                    MeetingInteractionState.Error error10 = (MeetingInteractionState.Error) meetingInteractionState;
                    Throwable th4 = error10.throwable;
                    if (th4 instanceof HttpException) {
                        error9.setCode(String.valueOf(((HttpException) th4).code()));
                        error9.setMessage(((HttpException) error10.throwable).message());
                    } else if (th4 instanceof Exception) {
                        error9.setCode("");
                        error9.setMessage(error10.throwable.getMessage());
                    }
                    meetingInteractionViewModel.interactionError.setValue(error9);
                    return;
                } else {
                    return;
                }
            case 9:
                MySessionViewModel mySessionViewModel = (MySessionViewModel) this.target;
                MySessionState mySessionState = (MySessionState) it;
                Intrinsics.checkNotNullParameter(mySessionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(mySessionState, "it");
                if (mySessionState instanceof MySessionState.Loading) {
                    mySessionViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (mySessionState instanceof MySessionState.Response) {
                    MySessionState.Response response5 = (MySessionState.Response) mySessionState;
                    if (response5.response.getError() == null) {
                        Success<MySessionResponse> success8 = response5.response.getSuccess();
                        Intrinsics.checkNotNull(success8 != null ? success8.getData() : null);
                        // An error-free reply's sessions are written through mySessionUseCase.dao
                        // on the io scheduler, and sessionResponse is set without waiting for the
                        // write. checkNotNull stops the branch before publishing if success or its
                        // data is null.
                        mySessionViewModel.mySessionUseCase.dao.insertMySessions(success8 != null ? success8.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    mySessionViewModel.sessionResponse.setValue(response5.response);
                    return;
                } else if (mySessionState instanceof MySessionState.Data) {
                    CommonResponse<MySessionResponse> commonResponse5 = new CommonResponse<>();
                    Success<MySessionResponse> success9 = new Success<>();
                    success9.setData(((MySessionState.Data) mySessionState).data);
                    commonResponse5.setSuccess(success9);
                    // Both the Response and Data paths end in sessionResponse, so its observers
                    // always receive a CommonResponse envelope.
                    mySessionViewModel.sessionResponse.setValue(commonResponse5);
                    return;
                } else if (mySessionState instanceof MySessionState.Error) {
                    Error error11 = new Error();
                    MySessionState.Error error12 = (MySessionState.Error) mySessionState;
                    Throwable th5 = error12.throwable;
                    if (th5 instanceof HttpException) {
                        error11.setCode(String.valueOf(((HttpException) th5).code()));
                        error11.setMessage(((HttpException) error12.throwable).message());
                    } else if (th5 instanceof Exception) {
                        error11.setCode("");
                        error11.setMessage(error12.throwable.getMessage());
                    }
                    // sessionError receives the converted failure, and sessionResponse keeps its
                    // last value.
                    mySessionViewModel.sessionError.setValue(error11);
                    return;
                } else {
                    return;
                }
            case 10:
                NavigationCallViewModel navigationCallViewModel = (NavigationCallViewModel) this.target;
                NavigationCallState navigationCallState = (NavigationCallState) it;
                Intrinsics.checkNotNullParameter(navigationCallViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(navigationCallState, "it");
                if (navigationCallState instanceof NavigationCallState.Loading) {
                    navigationCallViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (navigationCallState instanceof NavigationCallState.Response) {
                    NavigationCallState.Response response6 = (NavigationCallState.Response) navigationCallState;
                    if (response6.response.getError() == null) {
                        Success<NavigateCallResponse> success10 = response6.response.getSuccess();
                        // checkNotNull throws before the clear and the insert run when success or
                        // its data is null. Stored navigation data then stays as it was, and
                        // navigateResult is not set.
                        Intrinsics.checkNotNull(success10 != null ? success10.getData() : null);
                        // stored navigation data is cleared before the new response is saved
                        navigationCallViewModel.navigationCallUseCase.dao.clearNavigateCall();
                        // The insert is scheduled on the io scheduler and not awaited, so
                        // navigateResult below is set before the write completes.
                        navigationCallViewModel.navigationCallUseCase.dao.insertNavigateCall(success10 != null ? success10.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    navigationCallViewModel.navigateResult.setValue(response6.response);
                    return;
                } else if (navigationCallState instanceof NavigationCallState.Data) {
                    CommonResponse<NavigateCallResponse> commonResponse6 = new CommonResponse<>();
                    Success<NavigateCallResponse> success11 = new Success<>();
                    success11.setData(((NavigationCallState.Data) navigationCallState).data);
                    commonResponse6.setSuccess(success11);
                    navigationCallViewModel.navigateResult.setValue(commonResponse6);
                    return;
                } else if (navigationCallState instanceof NavigationCallState.Error) {
                    // This type publishes the raw Throwable on throwable instead of turning it
                    // into an Error. Observers see the original exception class, for example
                    // HttpException, and must read its code themselves.
                    navigationCallViewModel.throwable.setValue(((NavigationCallState.Error) navigationCallState).throwable);
                    return;
                } else {
                    return;
                }
            case 11:
                PeopleFilterViewModel peopleFilterViewModel = (PeopleFilterViewModel) this.target;
                PeopleFilterState peopleFilterState = (PeopleFilterState) it;
                Intrinsics.checkNotNullParameter(peopleFilterViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(peopleFilterState, "it");
                if (peopleFilterState instanceof PeopleFilterState.Loading) {
                    peopleFilterViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (peopleFilterState instanceof PeopleFilterState.Response) {
                    PeopleFilterState.Response response7 = (PeopleFilterState.Response) peopleFilterState;
                    if (response7.response.getError() == null) {
                        Success<PeopleFilterResponse> success12 = response7.response.getSuccess();
                        Intrinsics.checkNotNull(success12 != null ? success12.getData() : null);
                        // Filter data from an error-free reply is written through
                        // peopleFilterUseCase.dao. As in the other types, a failed insert is not
                        // reported to this view model.
                        peopleFilterViewModel.peopleFilterUseCase.dao.insertPeopleFilter(success12 != null ? success12.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    peopleFilterViewModel.peopleFilterResult.setValue(response7.response);
                    return;
                } else if (peopleFilterState instanceof PeopleFilterState.Data) {
                    CommonResponse<PeopleFilterResponse> commonResponse7 = new CommonResponse<>();
                    Success<PeopleFilterResponse> success13 = new Success<>();
                    success13.setData(((PeopleFilterState.Data) peopleFilterState).data);
                    commonResponse7.setSuccess(success13);
                    peopleFilterViewModel.peopleFilterResult.setValue(commonResponse7);
                    return;
                } else if (peopleFilterState instanceof PeopleFilterState.Error) {
                    Error error13 = new Error();
                    PeopleFilterState.Error error14 = (PeopleFilterState.Error) peopleFilterState;
                    Throwable th6 = error14.throwable;
                    if (th6 instanceof HttpException) {
                        error13.setCode(String.valueOf(((HttpException) th6).code()));
                        error13.setMessage(((HttpException) error14.throwable).message());
                    } else if (th6 instanceof Exception) {
                        error13.setCode("");
                        error13.setMessage(error14.throwable.getMessage());
                    }
                    // Failures go to the view model's error field after the same HttpException or
                    // Exception split as type 0.
                    peopleFilterViewModel.error.setValue(error13);
                    return;
                } else {
                    return;
                }
            case 12:
                BriefcaseDownloadViewModel briefcaseDownloadViewModel = (BriefcaseDownloadViewModel) this.target;
                BriefcaseDownloadState briefcaseDownloadState = (BriefcaseDownloadState) it;
                Intrinsics.checkNotNullParameter(briefcaseDownloadViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(briefcaseDownloadState, "it");
                if (briefcaseDownloadState instanceof BriefcaseDownloadState.Loading) {
                    briefcaseDownloadViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (briefcaseDownloadState instanceof BriefcaseDownloadState.Response) {
                    // Only the data inside success is published, not the envelope. A reply without
                    // success, such as a reply that carries only an error, sets
                    // briefcaseDownloadResult to null, and the reply's error is never read.
                    Success<BriefcaseFileDownloadResponse> success18 = ((BriefcaseDownloadState.Response) briefcaseDownloadState).response.getSuccess();
                    briefcaseDownloadViewModel.briefcaseDownloadResult.setValue(success18 != null ? success18.getData() : null);
                    return;
                } else if (briefcaseDownloadState instanceof BriefcaseDownloadState.Error) {
                    Error error15 = new Error();
                    BriefcaseDownloadState.Error error16 = (BriefcaseDownloadState.Error) briefcaseDownloadState;
                    Throwable th7 = error16.throwable;
                    if (th7 instanceof HttpException) {
                        error15.setCode(String.valueOf(((HttpException) th7).code()));
                        error15.setMessage(((HttpException) error16.throwable).message());
                    } else if (th7 instanceof Exception) {
                        error15.setCode("");
                        error15.setMessage(error16.throwable.getMessage());
                    }
                    briefcaseDownloadViewModel.error.setValue(error15);
                    return;
                } else {
                    return;
                }
            case 13:
                FilesActionViewModel filesActionViewModel = (FilesActionViewModel) this.target;
                FilesActionState filesActionState = (FilesActionState) it;
                Intrinsics.checkNotNullParameter(filesActionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(filesActionState, "it");
                if (filesActionState instanceof FilesActionState.Loading) {
                    filesActionViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (filesActionState instanceof FilesActionState.Response) {
                    // The whole reply envelope goes to fileActionResult without a check. Failures
                    // converted below go to error.
                    filesActionViewModel.fileActionResult.setValue(((FilesActionState.Response) filesActionState).response);
                    return;
                } else if (filesActionState instanceof FilesActionState.Error) {
                    Error error17 = new Error();
                    FilesActionState.Error error18 = (FilesActionState.Error) filesActionState;
                    Throwable th8 = error18.throwable;
                    if (th8 instanceof HttpException) {
                        error17.setCode(String.valueOf(((HttpException) th8).code()));
                        error17.setMessage(((HttpException) error18.throwable).message());
                    } else if (th8 instanceof Exception) {
                        error17.setCode("");
                        error17.setMessage(error18.throwable.getMessage());
                    }
                    filesActionViewModel.error.setValue(error17);
                    return;
                } else {
                    return;
                }
            case 14:
                RoomViewModel roomViewModel = (RoomViewModel) this.target;
                RoomState roomState = (RoomState) it;
                Intrinsics.checkNotNullParameter(roomViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(roomState, "it");
                if (roomState instanceof RoomState.Loading) {
                    roomViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (roomState instanceof RoomState.Response) {
                    RoomState.Response response8 = (RoomState.Response) roomState;
                    if (response8.response.getError() == null) {
                        Success<JoinRoomResponse> success14 = response8.response.getSuccess();
                        Intrinsics.checkNotNull(success14 != null ? success14.getData() : null);
                        // saveJoinRoom is a direct call on the view model, so its work starts
                        // before joinRoomResult is set on the next line. checkNotNull above skips
                        // both when an error-free reply has no data.
                        roomViewModel.saveJoinRoom(success14 != null ? success14.getData() : null);
                    }
                    roomViewModel.joinRoomResult.setValue(response8.response);
                    return;
                } else if (roomState instanceof RoomState.Error) {
                    Error error19 = new Error();
                    RoomState.Error error20 = (RoomState.Error) roomState;
                    Throwable th9 = error20.throwable;
                    if (th9 instanceof HttpException) {
                        error19.setCode(String.valueOf(((HttpException) th9).code()));
                        error19.setMessage(((HttpException) error20.throwable).message());
                    } else if (th9 instanceof Exception) {
                        error19.setCode("");
                        error19.setMessage(error20.throwable.getMessage());
                    }
                    roomViewModel.roomError.setValue(error19);
                    return;
                } else {
                    return;
                }
            case 15:
                SessionViewModel sessionViewModel = (SessionViewModel) this.target;
                SessionState sessionState = (SessionState) it;
                Intrinsics.checkNotNullParameter(sessionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(sessionState, "it");
                if (sessionState instanceof SessionState.Loading) {
                    sessionViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (sessionState instanceof SessionState.Response) {
                    SessionState.Response response9 = (SessionState.Response) sessionState;
                    // Unlike the other types, this branch does not read getError and accepts a
                    // null reply. With no reply or no success, saveSession is called with null,
                    // and sessionResultCopy then receives the reply, which may itself be null.
                    CommonResponse<SessionResponse> commonResponse8 = response9.response;
                    Success<SessionResponse> success19 = commonResponse8 != null ? commonResponse8.getSuccess() : null;
                    sessionViewModel.saveSession(success19 != null ? success19.getData() : null);
                    sessionViewModel.sessionResultCopy.setValue(response9.response);
                    return;
                } else if (sessionState instanceof SessionState.Data) {
                    CommonResponse<SessionResponse> commonResponse10 = new CommonResponse<>();
                    Success<SessionResponse> success15 = new Success<>();
                    success15.setData(((SessionState.Data) sessionState).data);
                    commonResponse10.setSuccess(success15);
                    // Data goes to sessionResultCopy, the same field the Response branch sets, so
                    // observers see one stream of envelopes.
                    sessionViewModel.sessionResultCopy.setValue(commonResponse10);
                    return;
                } else if (sessionState instanceof SessionState.Error) {
                    // A throwable that is not an HttpException fails the cast and is swallowed.
                    // sessionError still receives the Error, with code and message as the
                    // constructor left them.
                    Error error21 = new Error();
                    try {
                        SessionState.Error error22 = (SessionState.Error) sessionState;
                        error21.setCode(String.valueOf(((HttpException) error22.throwable).code()));
                        error21.setMessage(((HttpException) error22.throwable).message());
                    } catch (Exception unused2) {
                    }
                    sessionViewModel.sessionError.setValue(error21);
                    return;
                } else {
                    return;
                }
            case 16:
                SpeakerViewModel speakerViewModel = (SpeakerViewModel) this.target;
                SpeakerState speakerState = (SpeakerState) it;
                Intrinsics.checkNotNullParameter(speakerViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(speakerState, "it");
                if (speakerState instanceof SpeakerState.Loading) {
                    speakerViewModel.isLoading.setValue(Boolean.TRUE);
                    return;
                } else if (speakerState instanceof SpeakerState.Response) {
                    // Notes replies are published on notesResult with no error check and no
                    // saving.
                    speakerViewModel.notesResult.setValue(((SpeakerState.Response) speakerState).response);
                    return;
                } else if (speakerState instanceof SpeakerState.Error) {
                    Error error23 = new Error();
                    // Converts the same way as type 6. A throwable that is not an HttpException
                    // ends in the catch, and speakerError still receives an Error that this branch
                    // did not fill.
                    try {
                        SpeakerState.Error error24 = (SpeakerState.Error) speakerState;
                        error23.setCode(String.valueOf(((HttpException) error24.throwable).code()));
                        error23.setMessage(((HttpException) error24.throwable).message());
                    } catch (Exception unused3) {
                    }
                    speakerViewModel.speakerError.setValue(error23);
                    return;
                } else {
                    return;
                }
            case 17:
                StateCallViewModel stateCallViewModel = (StateCallViewModel) this.target;
                StateCallState stateCallState = (StateCallState) it;
                Intrinsics.checkNotNullParameter(stateCallViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(stateCallState, "it");
                if (stateCallState instanceof StateCallState.Loading) {
                    stateCallViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (stateCallState instanceof StateCallState.Response) {
                    StateCallState.Response response10 = (StateCallState.Response) stateCallState;
                    if (response10.response.getError() == null) {
                        stateCallViewModel.stateCallUseCase.dao.getCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING));
                        Success<StateCallResponse> success16 = response10.response.getSuccess();
                        // checkNotNull runs after the count query has been subscribed. An
                        // error-free reply without data still starts that query, but it never
                        // reaches the insert or stateCallResponse.
                        Intrinsics.checkNotNull(success16 != null ? success16.getData() : null);
                        // The state-call data is written on the io scheduler without waiting, so
                        // stateCallResponse below is set before the write finishes.
                        stateCallViewModel.stateCallUseCase.dao.insertStateCall(success16 != null ? success16.getData() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    stateCallViewModel.stateCallResponse.setValue(response10.response);
                    return;
                } else if (stateCallState instanceof StateCallState.Data) {
                    CommonResponse<StateCallResponse> commonResponse11 = new CommonResponse<>();
                    Success<StateCallResponse> success17 = new Success<>();
                    success17.setData(((StateCallState.Data) stateCallState).data);
                    commonResponse11.setSuccess(success17);
                    stateCallViewModel.stateCallResponse.setValue(commonResponse11);
                    return;
                } else if (stateCallState instanceof StateCallState.Error) {
                    Error error25 = new Error();
                    StateCallState.Error error26 = (StateCallState.Error) stateCallState;
                    Throwable th10 = error26.throwable;
                    if (th10 instanceof HttpException) {
                        error25.setCode(String.valueOf(((HttpException) th10).code()));
                        error25.setMessage(((HttpException) error26.throwable).message());
                    } else if (th10 instanceof Exception) {
                        error25.setCode("");
                        error25.setMessage(error26.throwable.getMessage());
                    }
                    stateCallViewModel.error.setValue(error25);
                    return;
                } else {
                    return;
                }
            case 18:
                SurveyQuestionsViewModel surveyQuestionsViewModel = (SurveyQuestionsViewModel) this.target;
                SurveyQuestionsState surveyQuestionsState = (SurveyQuestionsState) it;
                Intrinsics.checkNotNullParameter(surveyQuestionsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(surveyQuestionsState, "it");
                if (surveyQuestionsState instanceof SurveyQuestionsState.Loading) {
                    surveyQuestionsViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (surveyQuestionsState instanceof SurveyQuestionsState.Response) {
                    // The questions reply goes unchecked to questionsResponse. This type has no
                    // Data branch.
                    surveyQuestionsViewModel.questionsResponse.setValue(((SurveyQuestionsState.Response) surveyQuestionsState).response);
                    return;
                } else if (surveyQuestionsState instanceof SurveyQuestionsState.Error) {
                    Error error27 = new Error();
                    SurveyQuestionsState.Error error28 = (SurveyQuestionsState.Error) surveyQuestionsState;
                    Throwable th11 = error28.throwable;
                    if (th11 instanceof HttpException) {
                        error27.setCode(String.valueOf(((HttpException) th11).code()));
                        error27.setMessage(((HttpException) error28.throwable).message());
                    } else if (th11 instanceof Exception) {
                        error27.setCode("");
                        error27.setMessage(error28.throwable.getMessage());
                    }
                    surveyQuestionsViewModel.error.setValue(error27);
                    return;
                } else {
                    return;
                }
            case 19:
                BlockedUsersViewModel blockedUsersViewModel = (BlockedUsersViewModel) this.target;
                // This type receives a plain Integer instead of a state object. Only the target is
                // null-checked, and the number is set on count as received.
                Integer num = (Integer) it;
                Intrinsics.checkNotNullParameter(blockedUsersViewModel, "this$0");
                blockedUsersViewModel.count.setValue(num);
                return;
            case 20:
                ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) this.target;
                ProfileSettingState profileSettingState = (ProfileSettingState) it;
                Intrinsics.checkNotNullParameter(profileSettingViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(profileSettingState, "it");
                if (profileSettingState instanceof ProfileSettingState.Loading) {
                    profileSettingViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (profileSettingState instanceof ProfileSettingState.Response) {
                    // Profile-setting replies go to coverImagesResponse with no error check or
                    // saving.
                    profileSettingViewModel.coverImagesResponse.setValue(((ProfileSettingState.Response) profileSettingState).response);
                    return;
                } else if (profileSettingState instanceof ProfileSettingState.Error) {
                    Error error29 = new Error();
                    ProfileSettingState.Error error30 = (ProfileSettingState.Error) profileSettingState;
                    Throwable th12 = error30.throwable;
                    if (th12 instanceof HttpException) {
                        error29.setCode(String.valueOf(((HttpException) th12).code()));
                        error29.setMessage(((HttpException) error30.throwable).message());
                    } else if (th12 instanceof Exception) {
                        error29.setCode("");
                        error29.setMessage(error30.throwable.getMessage());
                    }
                    profileSettingViewModel.error.setValue(error29);
                    return;
                } else {
                    return;
                }
            case 21:
                UserTimeZoneViewModel userTimeZoneViewModel = (UserTimeZoneViewModel) this.target;
                UserTimeZoneState userTimeZoneState = (UserTimeZoneState) it;
                Intrinsics.checkNotNullParameter(userTimeZoneViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(userTimeZoneState, "it");
                if (userTimeZoneState instanceof UserTimeZoneState.Loading) {
                    userTimeZoneViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (userTimeZoneState instanceof UserTimeZoneState.Response) {
                    // Time-zone replies go unchecked to timezonesResponse. Failures are converted
                    // below and set on error.
                    userTimeZoneViewModel.timezonesResponse.setValue(((UserTimeZoneState.Response) userTimeZoneState).response);
                    return;
                } else if (userTimeZoneState instanceof UserTimeZoneState.Error) {
                    Error error31 = new Error();
                    UserTimeZoneState.Error error32 = (UserTimeZoneState.Error) userTimeZoneState;
                    Throwable th13 = error32.throwable;
                    if (th13 instanceof HttpException) {
                        error31.setCode(String.valueOf(((HttpException) th13).code()));
                        error31.setMessage(((HttpException) error32.throwable).message());
                    } else if (th13 instanceof Exception) {
                        error31.setCode("");
                        error31.setMessage(error32.throwable.getMessage());
                    }
                    userTimeZoneViewModel.error.setValue(error31);
                    return;
                } else {
                    return;
                }
            case 22:
                UserInteractionViewModel userInteractionViewModel = (UserInteractionViewModel) this.target;
                UserInteractionState userInteractionState = (UserInteractionState) it;
                Intrinsics.checkNotNullParameter(userInteractionViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(userInteractionState, "it");
                // All state handling for this type happens in the view model's own handleState.
                // Any change to how user-interaction states are handled belongs there, not in this
                // switch.
                userInteractionViewModel.handleState(userInteractionState);
                return;
            // Reached only for type 23, set by the UserMeetingViewModel constructor, because the
            // constructors never produce a number outside 0 to 23.
            default:
                UserMeetingViewModel userMeetingViewModel = (UserMeetingViewModel) this.target;
                UserMeetingState userMeetingState = (UserMeetingState) it;
                Intrinsics.checkNotNullParameter(userMeetingViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(userMeetingState, "it");
                if (userMeetingState instanceof UserMeetingState.Loading) {
                    userMeetingViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (userMeetingState instanceof UserMeetingState.Response) {
                    // The meeting reply goes unchecked to userMeetingResponse.
                    userMeetingViewModel.userMeetingResponse.setValue(((UserMeetingState.Response) userMeetingState).response);
                    return;
                } else if (userMeetingState instanceof UserMeetingState.Error) {
                    Error error33 = new Error();
                    UserMeetingState.Error error34 = (UserMeetingState.Error) userMeetingState;
                    Throwable th14 = error34.throwable;
                    // Example: an HttpException with status 500 gives code "500" and its
                    // message(). Any other Exception gives code "" with getMessage().
                    if (th14 instanceof HttpException) {
                        error33.setCode(String.valueOf(((HttpException) th14).code()));
                        error33.setMessage(((HttpException) error34.throwable).message());
                    } else if (th14 instanceof Exception) {
                        error33.setCode("");
                        error33.setMessage(error34.throwable.getMessage());
                    }
                    userMeetingViewModel.error.setValue(error33);
                    return;
                } else {
                    // States other than Loading, Response and Error are dropped, and the view
                    // model is not changed.
                    return;
                }
        }
    }
}
