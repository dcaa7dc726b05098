/*
 * Turns RxJava emissions into LiveData updates for twenty-six kinds of view model. Each
 * constructor binds one view model and records a kind number, and accept switches on that number
 * to cast both the view model and the emitted value. Most kinds follow one shape. A Loading state
 * raises a loading flag, and a Loaded state publishes the response; some kinds first write its
 * data through a repository local store when the response carries no error. A Cached state wraps
 * stored data in a new CommonResponse, and a Failed state becomes an Error object or a flag.
 * Because most branches call setValue, accept has to run on the Android main thread.
 */
package app.observer;

import androidx.lifecycle.MutableLiveData;

import com.torritra.models.chat.SetReactionResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.common.SuccessArray;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.profile.BriefcaseFileResponse;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.virtualBooth.CreateQnAQuestionResponse;
import com.torritra.models.virtualBooth.ExhibitorDetailResponse;
import com.torritra.models.virtualBooth.ExhibitorListResponse;
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse;
import com.torritra.models.virtualBooth.SubmitVoteResponse;
import com.torritra.viewmodels.chat.SetReactionViewModel;
import com.torritra.viewmodels.contest.CreateContestViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.eventbanner.EventBannerViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel;
import com.torritra.viewmodels.people.RecommendationViewModel;
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionDetailViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.survey.SurveyViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import profileusecase.BriefcaseFilesRepository;
import app.mapping.ProfileSettingRepository;
import app.mapping.ExhibitorTeamMemberRepository;
import app.mapping.RecommendationRepository;
import app.mapping.FeedPostRepository;
import app.mapping.SurveyRepository;
import app.mapping.SessionDetailRepository;
import app.mapping.CreateContestRepository;
import app.mapping.CreateQnAQuestionRepository;
import app.mapping.SetReactionRepository;
import app.mapping.JoinRoomValidationUseCase;
import app.mapping.DeleteQnAQuestionRepository;
import app.mapping.LeaderBoardRepository;
import app.mapping.EventBannerRepository;
import app.mapping.LiveStatusRepository;
import app.mapping.LoungeRepository;
import app.mapping.MeetingInteractionRepository;
import app.mapping.MeetingJoinRepository;
import app.mapping.SubmitVotePollRepository;
import app.mapping.SurveyQuestionsRepository;
import app.mapping.ExhibitorListRepository;
import app.mapping.NavigationCallRepository;
import app.mapping.ExhibitorProfileRepository;
import app.mapping.NotificationMarkReadRepository;
import app.mapping.ExhibitorRatingRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

// Forwards repository state updates to the view model chosen by kind.
public final class ResultObserver implements io.reactivex.functions.Consumer {
    /**
     * Branch selector for accept, fixed by whichever constructor ran, from 0 to 25 with one value
     * per view model type. No constructor stores any other value, so the default branch of the
     * switch is reached only with 25, the profile-setting kind.
     */
    public final int kind;
    /**
     * The bound view model, held as Object so one field serves every kind. accept casts it back to
     * the type that matches kind, so kind and target are set together in each constructor and
     * never change afterwards, because both are final.
     */
    public final Object target;
    /**
     * Overload resolution picks the constructor from the static type of the argument, so the kind
     * is decided at compile time, and a bare null argument would be ambiguous without a cast. A
     * null view model is stored as given and fails later with NullPointerException, when a branch
     * first dereferences it.
     */
    public ResultObserver(SetReactionViewModel viewModel) { this.kind = 0; this.target = viewModel; }
    public ResultObserver(CreateContestViewModel viewModel) { this.kind = 1; this.target = viewModel; }
    /**
     * Unlike the other kinds, this one is fed EventListItem values rather than a repository State,
     * so the stream it observes has to emit items, not states.
     */
    public ResultObserver(EventListViewModel viewModel) { this.kind = 2; this.target = viewModel; }
    public ResultObserver(EventBannerViewModel viewModel) { this.kind = 3; this.target = viewModel; }
    public ResultObserver(CreateQnAQuestionsViewModel viewModel) { this.kind = 4; this.target = viewModel; }
    public ResultObserver(DeleteQnAQuestionsViewModel viewModel) { this.kind = 5; this.target = viewModel; }
    public ResultObserver(ExhibitorListViewModel viewModel) { this.kind = 6; this.target = viewModel; }
    public ResultObserver(ExhibitorProfileViewModel viewModel) { this.kind = 7; this.target = viewModel; }
    /**
     * This kind does no unpacking in accept; the rating view model's own method interprets every
     * state it receives.
     */
    public ResultObserver(ExhibitorRatingViewModel viewModel) { this.kind = 8; this.target = viewModel; }
    public ResultObserver(ExhibitorTeamMemberViewModel viewModel) { this.kind = 9; this.target = viewModel; }
    public ResultObserver(SubmitVotePollViewModel viewModel) { this.kind = 10; this.target = viewModel; }
    public ResultObserver(FeedPostViewModel viewModel) { this.kind = 11; this.target = viewModel; }
    public ResultObserver(LeaderBoardViewModel viewModel) { this.kind = 12; this.target = viewModel; }
    public ResultObserver(LoungeViewModel viewModel) { this.kind = 13; this.target = viewModel; }
    public ResultObserver(MeetingInteractionViewModel viewModel) { this.kind = 14; this.target = viewModel; }
    public ResultObserver(MeetingJoinViewModel viewModel) { this.kind = 15; this.target = viewModel; }
    public ResultObserver(LiveStatusViewModel viewModel) { this.kind = 16; this.target = viewModel; }
    public ResultObserver(NavigationCallViewModel viewModel) { this.kind = 17; this.target = viewModel; }
    public ResultObserver(NotificationMarkReadViewModel viewModel) { this.kind = 18; this.target = viewModel; }
    public ResultObserver(RecommendationViewModel viewModel) { this.kind = 19; this.target = viewModel; }
    public ResultObserver(BriefcaseFilesViewModel viewModel) { this.kind = 20; this.target = viewModel; }
    public ResultObserver(RoomViewModel viewModel) { this.kind = 21; this.target = viewModel; }
    public ResultObserver(SessionDetailViewModel viewModel) { this.kind = 22; this.target = viewModel; }
    public ResultObserver(SurveyQuestionsViewModel viewModel) { this.kind = 23; this.target = viewModel; }
    public ResultObserver(SurveyViewModel viewModel) { this.kind = 24; this.target = viewModel; }
    /**
     * The last overload is served by the default branch rather than by an explicit case 25.
     */
    public ResultObserver(ProfileSettingViewModel viewModel) { this.kind = 25; this.target = viewModel; }

    /**
     * Consumer is implemented raw, so accept receives Object and every branch casts result itself,
     * and a value of the wrong type throws ClassCastException out of accept. A null result passes
     * any cast. The State-based kinds then match no instanceof test and do nothing, while the
     * event-list and rating kinds pass the null on unchanged.
     */
    @Override
    public final void accept(Object result) {
        // Each case ends in its own return, so no case falls through into the next. A state that
        // matches none of a case's instanceof tests, such as a subtype the case does not list, is
        // dropped with no update.
        switch (this.kind) {
                case 0: {
                    // This cast is what ties kind 0 to SetReactionViewModel, and the matching
                    // constructor guarantees it holds.
                    SetReactionViewModel viewModel = (SetReactionViewModel) this.target;
             SetReactionRepository.State state = (SetReactionRepository.State) result;
            // Loading only raises the flag to TRUE. No branch in this class ever sets a loading
            // flag back to false.
            if (state instanceof SetReactionRepository.State.Loading) {
                // LiveData.setValue asserts the main thread and throws IllegalStateException
                // elsewhere, so the stream feeding this observer must deliver on the Android main
                // thread.
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof SetReactionRepository.State.Loaded) {
                // Only the list inside the response reaches reactions, not the wrapper. When the
                // response has no success part, reactionData stays null and reactions is set to
                // null rather than left unchanged.
                MutableLiveData reactions = viewModel.reactions;
                Object reactionData = null;
                SuccessArray<SetReactionResponse> success = ((SetReactionRepository.State.Loaded) state).response.getSuccess();
                if (success != null) {
                    reactionData = success.getData();
                }
                reactions.setValue(reactionData);
            } else if (state instanceof SetReactionRepository.State.Failed) {
                // Each failure gets a fresh Error whose fields are filled from the throwable
                // below.
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                SetReactionRepository.State.Failed state2 = (SetReactionRepository.State.Failed) state;
                Throwable th = state2.throwable;
                // The common mapping for failures. An HttpException with status 404 becomes code
                // "404" plus the exception's message(), and any other Exception gets code "" plus
                // getMessage(), which may itself be null. A Throwable that is not an Exception, or
                // a null throwable, matches neither test, so the Error keeps its constructor
                // values.
                if (th instanceof HttpException) {
                    // code() is the int HTTP status, and String.valueOf keeps it as digits, so 503
                    // becomes "503". That separates HTTP failures from the empty code given to all
                    // other exceptions.
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state2.throwable).message());
                } else if (th instanceof Exception) {
                    // The empty code marks a failure with no HTTP status, such as an IOException
                    // from a dropped connection.
                    error.setCode("");
                    error.setMessage(state2.throwable.getMessage());
                }
                // This runs after both tests whatever their outcome, so every Failed state
                // produces exactly one emission on error.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 1: {
                    CreateContestViewModel viewModel = (CreateContestViewModel) this.target;
             CreateContestRepository.State state = (CreateContestRepository.State) result;
            if (state instanceof CreateContestRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof CreateContestRepository.State.Loaded) {
                // Contest creation publishes the whole response without unwrapping or saving it,
                // so an error carried inside the response reaches responseContestItem as data
                // rather than through error.
                viewModel.responseContestItem.setValue(((CreateContestRepository.State.Loaded) state).response);
            } else if (state instanceof CreateContestRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                CreateContestRepository.State.Failed state2 = (CreateContestRepository.State.Failed) state;
                // The mapping matches the reaction kind. Because error is a separate LiveData, a
                // failure leaves the last value of responseContestItem in place for its observers.
                Throwable th = state2.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state2.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state2.throwable.getMessage());
                }
                viewModel.error.setValue(error);
            }
            return;
                }
                case 2: {
                    EventListViewModel viewModel = (EventListViewModel) this.target;
             EventListItem item = (EventListItem) result;
            // No state handling here: each emitted EventListItem replaces selectedEvent directly,
            // and a null emission sets it to null.
            viewModel.selectedEvent.setValue(item);
            return;
                }
                case 3: {
                    EventBannerViewModel viewModel = (EventBannerViewModel) this.target;
             EventBannerRepository.State state = (EventBannerRepository.State) result;
            if (state instanceof EventBannerRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof EventBannerRepository.State.Loaded) {
                EventBannerRepository.State.Loaded state2 = (EventBannerRepository.State.Loaded) state;
                // A response can carry an error and still arrive as Loaded. In that case the save
                // below is skipped, but the response is still published to bannerResponse, so
                // observers have to check getError() themselves.
                if (state2.response.getError() == null) {
                    EventBannerResponse eventBannerResponse = null;
                    // getSuccess() may be null, which leaves eventBannerResponse null, and the
                    // same happens when success holds no data.
                    Success<EventBannerResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        eventBannerResponse = success.getData();
                    }
                    // Kotlin's checkNotNull throws NullPointerException on null. An error-free
                    // response without data therefore leaves accept with an exception before
                    // bannerResponse is set, and observers never see it.
                    Intrinsics.checkNotNull(eventBannerResponse);
                    EventBannerRepository useCase = viewModel.useCase;
                    // The write runs on the io scheduler and its completion is observed on the
                    // main thread. The returned Disposable is discarded and nothing waits for the
                    // write, so bannerResponse is updated straight after it starts, whatever its
                    // outcome.
                    useCase.localStore.saveEventBanner(eventBannerResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                // Set for error-free and error-carrying responses alike, and always after the save
                // has been started, so stored and published data come from the same response.
                viewModel.bannerResponse.setValue(state2.response);
            } else if (state instanceof EventBannerRepository.State.Cached) {
                // Cached data is wrapped in a new CommonResponse with only its success part set.
                // Views can then read cached and fresh banners from bannerResponse through the
                // same getSuccess().getData() path.
                CommonResponse<EventBannerResponse> commonResponse = new CommonResponse<>();
                Success<EventBannerResponse> success2 = new Success<>();
                success2.setData(((EventBannerRepository.State.Cached) state).data);
                commonResponse.setSuccess(success2);
                // LiveData keeps only its latest value, so whichever of a Cached or Loaded state
                // arrives last is what observers see.
                viewModel.bannerResponse.setValue(commonResponse);
            } else if (state instanceof EventBannerRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                EventBannerRepository.State.Failed state3 = (EventBannerRepository.State.Failed) state;
                Throwable th = state3.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state3.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state3.throwable.getMessage());
                }
                // Failures go to error, not to bannerResponse, so a banner already published by a
                // Loaded or Cached state stays as the current value.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 4: {
                    CreateQnAQuestionsViewModel viewModel = (CreateQnAQuestionsViewModel) this.target;
             CreateQnAQuestionRepository.State state = (CreateQnAQuestionRepository.State) result;
            if (state instanceof CreateQnAQuestionRepository.State.Loading) {
                // This view model names its flag isLoading. The other exhibitor kinds, the room
                // kind and the session kind use the same name, while the rest use loading.
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof CreateQnAQuestionRepository.State.Loaded) {
                CreateQnAQuestionRepository.State.Loaded state2 = (CreateQnAQuestionRepository.State.Loaded) state;
                // Same save-then-publish order as the banner kind, here writing the created
                // question through the repository's local store. An error-free response without
                // data again throws at checkNotNull before anything is published.
                if (state2.response.getError() == null) {
                    CreateQnAQuestionResponse createQnAQuestionResponse = null;
                    Success<CreateQnAQuestionResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        createQnAQuestionResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(createQnAQuestionResponse);
                    CreateQnAQuestionRepository createQnAQuestionRepository = viewModel.createQnAQuestionsUseCase;
                    createQnAQuestionRepository.localStore.saveQnAQuestion(createQnAQuestionResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                // The created-question response is published whether or not its error field is
                // set.
                viewModel.createQnAQuestionResponse.setValue(state2.response);
            } else if (state instanceof CreateQnAQuestionRepository.State.Cached) {
                CommonResponse<CreateQnAQuestionResponse> commonResponse2 = new CommonResponse<>();
                Success<CreateQnAQuestionResponse> success2 = new Success<>();
                success2.setData(((CreateQnAQuestionRepository.State.Cached) state).data);
                commonResponse2.setSuccess(success2);
                // Cached questions reach the same LiveData as fresh ones, wrapped with only
                // success filled.
                viewModel.createQnAQuestionResponse.setValue(commonResponse2);
            } else if (state instanceof CreateQnAQuestionRepository.State.Failed) {
                // Failure details are not read: only Boolean.TRUE is posted to messageEvent.
                // postValue may be called from any thread, unlike setValue, but two posts made
                // before the main thread runs deliver only the last value.
                viewModel.messageEvent.postValue(Boolean.TRUE);
            }
            return;
                }
                case 5: {
                    DeleteQnAQuestionsViewModel viewModel = (DeleteQnAQuestionsViewModel) this.target;
             DeleteQnAQuestionRepository.State state = (DeleteQnAQuestionRepository.State) result;
            if (state instanceof DeleteQnAQuestionRepository.State.Loading) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof DeleteQnAQuestionRepository.State.Loaded) {
                // Deletion has no Cached state and no local save, so the response goes straight to
                // deleteQnAQuestionResponse.
                viewModel.deleteQnAQuestionResponse.setValue(((DeleteQnAQuestionRepository.State.Loaded) state).response);
            } else if (state instanceof DeleteQnAQuestionRepository.State.Failed) {
                // Deletion failures give the same bare TRUE signal as question creation.
                viewModel.messageEvent.postValue(Boolean.TRUE);
            }
            return;
                }
                case 6: {
                    ExhibitorListViewModel viewModel = (ExhibitorListViewModel) this.target;
             ExhibitorListRepository.State state = (ExhibitorListRepository.State) result;
            if (state instanceof ExhibitorListRepository.State.Loading) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof ExhibitorListRepository.State.Loaded) {
                ExhibitorListRepository.State.Loaded state2 = (ExhibitorListRepository.State.Loaded) state;
                // The same error check guards the save, but here the data is written through the
                // view model's own saveExhibitors method, not through a repository local store
                // called from accept.
                if (state2.response.getError() == null) {
                    ExhibitorListResponse exhibitorListResponse = null;
                    Success<ExhibitorListResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        exhibitorListResponse = success.getData();
                    }
                    // A missing payload in an error-free response throws here, so saveExhibitors
                    // is never called with null.
                    Intrinsics.checkNotNull(exhibitorListResponse);
                    viewModel.saveExhibitors(exhibitorListResponse);
                }
                // The list LiveData receives every Loaded response, including ones whose error
                // field is set.
                viewModel.exhibitorListPagedResponse.setValue(state2.response);
            } else if (state instanceof ExhibitorListRepository.State.Cached) {
                CommonResponse<ExhibitorListResponse> commonResponse3 = new CommonResponse<>();
                Success<ExhibitorListResponse> success2 = new Success<>();
                success2.setData(((ExhibitorListRepository.State.Cached) state).data);
                commonResponse3.setSuccess(success2);
                // Cached exhibitors share exhibitorListPagedResponse with fresh ones, so observers
                // need no separate path for stored data.
                viewModel.exhibitorListPagedResponse.setValue(commonResponse3);
            } else if (state instanceof ExhibitorListRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                ExhibitorListRepository.State.Failed state3 = (ExhibitorListRepository.State.Failed) state;
                Throwable th = state3.throwable;
                // The HTTP path publishes to errorResponse and returns at once, which leaves
                // accept itself, not just the case. The result is the same as the if/else form
                // used by other kinds.
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state3.throwable).message());
                    viewModel.errorResponse.setValue(error);
                    return;
                }
                // Reached for every failure that is not an HttpException.
                if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state3.throwable.getMessage());
                }
                // A non-Exception Throwable or a null throwable still produces an errorResponse
                // emission, carrying the Error's constructor values.
                viewModel.errorResponse.setValue(error);
            }
            return;
                }
                case 7: {
                    ExhibitorProfileViewModel viewModel = (ExhibitorProfileViewModel) this.target;
             ExhibitorProfileRepository.State state = (ExhibitorProfileRepository.State) result;
            if (state instanceof ExhibitorProfileRepository.State.Loading) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof ExhibitorProfileRepository.State.Loaded) {
                ExhibitorProfileRepository.State.Loaded state2 = (ExhibitorProfileRepository.State.Loaded) state;
                // Error-free detail responses are written through the profile repository's local
                // store before being published; responses with an error skip the write.
                if (state2.response.getError() == null) {
                    ExhibitorDetailResponse exhibitorDetailResponse = null;
                    Success<ExhibitorDetailResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        exhibitorDetailResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(exhibitorDetailResponse);
                    ExhibitorProfileRepository exhibitorProfileRepository = viewModel.exhibitorProfileUseCase;
                    exhibitorProfileRepository.localStore.saveExhibitorDetail(exhibitorDetailResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                // Published in both cases, so the detail LiveData can hold a response whose error
                // field is set.
                viewModel.exhibitorDetailResponse.setValue(state2.response);
            } else if (state instanceof ExhibitorProfileRepository.State.Cached) {
                CommonResponse<ExhibitorDetailResponse> commonResponse4 = new CommonResponse<>();
                Success<ExhibitorDetailResponse> success2 = new Success<>();
                success2.setData(((ExhibitorProfileRepository.State.Cached) state).data);
                commonResponse4.setSuccess(success2);
                // A Cached and a Loaded state write the same LiveData, and the later emission
                // replaces the earlier one.
                viewModel.exhibitorDetailResponse.setValue(commonResponse4);
            } else if (state instanceof ExhibitorProfileRepository.State.Failed) {
                // As with the QnA kinds, failure is signalled only by a TRUE value on
                // messageEvent, with no code or message.
                viewModel.messageEvent.postValue(Boolean.TRUE);
            }
            return;
                }
                case 8: {
                    ExhibitorRatingViewModel viewModel = (ExhibitorRatingViewModel) this.target;
             ExhibitorRatingRepository.ExhibitorRatingState state = (ExhibitorRatingRepository.ExhibitorRatingState) result;
            // All rating states, failures included, are handled by handleRatingState. The cast
            // targets ExhibitorRatingState rather than a type named State.
            viewModel.handleRatingState(state);
            return;
                }
                case 9: {
                    ExhibitorTeamMemberViewModel viewModel = (ExhibitorTeamMemberViewModel) this.target;
             ExhibitorTeamMemberRepository.State state = (ExhibitorTeamMemberRepository.State) result;
            if (state instanceof ExhibitorTeamMemberRepository.State.Loading) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof ExhibitorTeamMemberRepository.State.Loaded) {
                ExhibitorTeamMemberRepository.State.Loaded state2 = (ExhibitorTeamMemberRepository.State.Loaded) state;
                // Team members are saved only when the response has no error.
                if (state2.response.getError() == null) {
                    ExhibitorTeamMemberResponse exhibitorTeamMemberResponse = null;
                    Success<ExhibitorTeamMemberResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        exhibitorTeamMemberResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(exhibitorTeamMemberResponse);
                    ExhibitorTeamMemberRepository exhibitorTeamMemberRepository = viewModel.exhibitorTeamMemberUseCase;
                    // The save's outcome never affects what is published, because its Disposable
                    // is dropped and the next statement runs at once.
                    exhibitorTeamMemberRepository.localStore.saveTeamMembers(exhibitorTeamMemberResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                viewModel.exhibitorTeamMemberResponse.setValue(state2.response);
            } else if (state instanceof ExhibitorTeamMemberRepository.State.Cached) {
                CommonResponse<ExhibitorTeamMemberResponse> commonResponse5 = new CommonResponse<>();
                Success<ExhibitorTeamMemberResponse> success2 = new Success<>();
                success2.setData(((ExhibitorTeamMemberRepository.State.Cached) state).data);
                commonResponse5.setSuccess(success2);
                // Cached team members are published through the same LiveData as loaded ones.
                viewModel.exhibitorTeamMemberResponse.setValue(commonResponse5);
            } else if (state instanceof ExhibitorTeamMemberRepository.State.Failed) {
                // Failure sends only TRUE to messageEvent, through postValue.
                viewModel.messageEvent.postValue(Boolean.TRUE);
            }
            return;
                }
                case 10: {
                    SubmitVotePollViewModel viewModel = (SubmitVotePollViewModel) this.target;
             SubmitVotePollRepository.State state = (SubmitVotePollRepository.State) result;
            if (state instanceof SubmitVotePollRepository.State.Loading) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof SubmitVotePollRepository.State.Loaded) {
                SubmitVotePollRepository.State.Loaded state2 = (SubmitVotePollRepository.State.Loaded) state;
                // Only the data of an error-free vote response is written to the local store.
                if (state2.response.getError() == null) {
                    SubmitVoteResponse submitVoteResponse = null;
                    Success<SubmitVoteResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        submitVoteResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(submitVoteResponse);
                    SubmitVotePollRepository submitVotePollRepository = viewModel.useCase;
                    submitVotePollRepository.localStore.saveVote(submitVoteResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                // The vote response itself, with or without an error, goes to submitVoteResponse.
                viewModel.submitVoteResponse.setValue(state2.response);
            } else if (state instanceof SubmitVotePollRepository.State.Cached) {
                CommonResponse<SubmitVoteResponse> commonResponse6 = new CommonResponse<>();
                Success<SubmitVoteResponse> success2 = new Success<>();
                success2.setData(((SubmitVotePollRepository.State.Cached) state).data);
                commonResponse6.setSuccess(success2);
                // Cached votes are published to the same LiveData, with only success set.
                viewModel.submitVoteResponse.setValue(commonResponse6);
            } else if (state instanceof SubmitVotePollRepository.State.Failed) {
                // On failure, Boolean.TRUE is handed to requestThrottle through its m member. No
                // Error is built and the throwable is not read.
                viewModel.requestThrottle.m(Boolean.TRUE);
            }
            return;
                }
                case 11: {
                    FeedPostViewModel viewModel = (FeedPostViewModel) this.target;
             FeedPostRepository.State state = (FeedPostRepository.State) result;
            if (state instanceof FeedPostRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof FeedPostRepository.State.Loaded) {
                // Feed posts are published as received, with no Cached state and no local save.
                viewModel.feedPostResponse.setValue(((FeedPostRepository.State.Loaded) state).response);
            } else if (state instanceof FeedPostRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                FeedPostRepository.State.Failed state2 = (FeedPostRepository.State.Failed) state;
                Throwable th = state2.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state2.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state2.throwable.getMessage());
                }
                // Feed failures use the common mapping and go to error.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 12: {
                    LeaderBoardViewModel viewModel = (LeaderBoardViewModel) this.target;
             LeaderBoardRepository.State state = (LeaderBoardRepository.State) result;
            if (state instanceof LeaderBoardRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof LeaderBoardRepository.State.Loaded) {
                LeaderBoardRepository.State.Loaded state2 = (LeaderBoardRepository.State.Loaded) state;
                // The leaderboard follows the save-then-publish shape of the caching kinds.
                if (state2.response.getError() == null) {
                    LeaderBoardResponse leaderBoardResponse = null;
                    Success<LeaderBoardResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        leaderBoardResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(leaderBoardResponse);
                    LeaderBoardRepository leaderBoardRepository = viewModel.leaderBoardUseCase;
                    // The write goes through the leaderboard repository's local store, on the io
                    // scheduler.
                    leaderBoardRepository.localStore.saveLeaderBoard(leaderBoardResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                viewModel.leaderBoardResponse.setValue(state2.response);
            } else if (state instanceof LeaderBoardRepository.State.Cached) {
                CommonResponse<LeaderBoardResponse> commonResponse7 = new CommonResponse<>();
                Success<LeaderBoardResponse> success2 = new Success<>();
                success2.setData(((LeaderBoardRepository.State.Cached) state).data);
                commonResponse7.setSuccess(success2);
                // Cached leaderboards replace whatever leaderBoardResponse held before.
                viewModel.leaderBoardResponse.setValue(commonResponse7);
            } else if (state instanceof LeaderBoardRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                // This branch assumes the throwable is an HttpException. Any other type fails at
                // the cast, and a null throwable fails at code(). The catch then gives other
                // Exceptions an empty code and their message; a null throwable keeps the
                // constructor's values.
                try {
                    // The cast comes before code(), so a throwable that is not an HttpException
                    // throws ClassCastException here, before any field of error is set.
                    error.setCode(String.valueOf(((HttpException) ((LeaderBoardRepository.State.Failed) state).throwable).code()));
                    // Reached only when the line above succeeded, so message() runs on the same
                    // HttpException.
                    error.setMessage(((HttpException) ((LeaderBoardRepository.State.Failed) state).throwable).message());
                } catch (Exception unused) {
                    Throwable th = ((LeaderBoardRepository.State.Failed) state).throwable;
                    if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                }
                // The Error is published on every path through the try and catch.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 13: {
                    LoungeViewModel viewModel = (LoungeViewModel) this.target;
             LoungeRepository.State state = (LoungeRepository.State) result;
            if (state instanceof LoungeRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof LoungeRepository.State.PeopleLoaded) {
                LoungeRepository.State.PeopleLoaded state2 = (LoungeRepository.State.PeopleLoaded) state;
                if (state2.response.getError() == null) {
                    LoungePeopleResponse loungePeopleResponse = null;
                    Success<LoungePeopleResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        loungePeopleResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(loungePeopleResponse);
                    LoungeRepository loungeRepository = viewModel.loungeUseCase;
                    // Lounge people are saved through the lounge repository's local store before
                    // peopleResponse is set.
                    loungeRepository.localStore.saveLoungePeople(loungePeopleResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                viewModel.peopleResponse.setValue(state2.response);
            } else if (state instanceof LoungeRepository.State.PeopleCached) {
                CommonResponse<LoungePeopleResponse> commonResponse8 = new CommonResponse<>();
                Success<LoungePeopleResponse> success2 = new Success<>();
                success2.setData(((LoungeRepository.State.PeopleCached) state).data);
                commonResponse8.setSuccess(success2);
                // Cached people share peopleResponse with loaded ones.
                viewModel.peopleResponse.setValue(commonResponse8);
            } else if (state instanceof LoungeRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                LoungeRepository.State.Failed state3 = (LoungeRepository.State.Failed) state;
                Throwable th = state3.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state3.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state3.throwable.getMessage());
                }
                // Failures go to peopleError, a channel set only by this kind in accept.
                viewModel.peopleError.setValue(error);
            }
            return;
                }
                case 14: {
                    MeetingInteractionViewModel viewModel = (MeetingInteractionViewModel) this.target;
             MeetingInteractionRepository.State state = (MeetingInteractionRepository.State) result;
            if (state instanceof MeetingInteractionRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof MeetingInteractionRepository.State.Loaded) {
                // checkLocationResponse receives the full response, with no save and no Cached
                // state.
                viewModel.checkLocationResponse.setValue(((MeetingInteractionRepository.State.Loaded) state).response);
            } else if (state instanceof MeetingInteractionRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                MeetingInteractionRepository.State.Failed state2 = (MeetingInteractionRepository.State.Failed) state;
                Throwable th = state2.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state2.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state2.throwable.getMessage());
                }
                // Interaction failures use the common mapping and are published to
                // interactionError.
                viewModel.interactionError.setValue(error);
            }
            return;
                }
                case 15: {
                    MeetingJoinViewModel viewModel = (MeetingJoinViewModel) this.target;
             MeetingJoinRepository.State state = (MeetingJoinRepository.State) result;
            if (state instanceof MeetingJoinRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof MeetingJoinRepository.State.Loaded) {
                MeetingJoinRepository.State.Loaded state2 = (MeetingJoinRepository.State.Loaded) state;
                // Only an error-free join response is written to the local store.
                if (state2.response.getError() == null) {
                    MeetingJoinResponse meetingJoinResponse = null;
                    Success<MeetingJoinResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        meetingJoinResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(meetingJoinResponse);
                    MeetingJoinRepository meetingJoinRepository = viewModel.meetingsJoinUseCase;
                    // The meeting-join data is saved fire-and-forget, like the other caching
                    // kinds.
                    meetingJoinRepository.localStore.saveMeetingJoin(meetingJoinResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                viewModel.joinResponse.setValue(state2.response);
            } else if (state instanceof MeetingJoinRepository.State.Cached) {
                CommonResponse<MeetingJoinResponse> commonResponse9 = new CommonResponse<>();
                Success<MeetingJoinResponse> success2 = new Success<>();
                success2.setData(((MeetingJoinRepository.State.Cached) state).data);
                commonResponse9.setSuccess(success2);
                // Cached join data is published to joinResponse in the usual wrapper.
                viewModel.joinResponse.setValue(commonResponse9);
            } else if (state instanceof MeetingJoinRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                // Same pattern as the leaderboard branch. A non-HTTP Exception gets an empty code
                // and its message; a null throwable leaves joinError an Error with its
                // constructor values.
                try {
                    // Trace: a Failed carrying an HttpException with status 409 sets code "409"
                    // and that exception's message(). One carrying an IOException throws
                    // ClassCastException on this line, is caught, and ends with code "" and the
                    // IOException's message.
                    error.setCode(String.valueOf(((HttpException) ((MeetingJoinRepository.State.Failed) state).throwable).code()));
                    error.setMessage(((HttpException) ((MeetingJoinRepository.State.Failed) state).throwable).message());
                } catch (Exception unused2) {
                    Throwable th = ((MeetingJoinRepository.State.Failed) state).throwable;
                    if (th instanceof Exception) {
                        error.setCode("");
                        error.setMessage(th.getMessage());
                    }
                }
                // joinError receives the Error on every path, including when both setters in the
                // try were skipped.
                viewModel.joinError.setValue(error);
            }
            return;
                }
                case 16: {
                    LiveStatusViewModel viewModel = (LiveStatusViewModel) this.target;
             LiveStatusRepository.State state = (LiveStatusRepository.State) result;
            if (state instanceof LiveStatusRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof LiveStatusRepository.State.Loaded) {
                // Live status results are published unchanged, with no caching step.
                viewModel.liveStatusResult.setValue(((LiveStatusRepository.State.Loaded) state).response);
            } else if (state instanceof LiveStatusRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                LiveStatusRepository.State.Failed state2 = (LiveStatusRepository.State.Failed) state;
                Throwable th = state2.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state2.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state2.throwable.getMessage());
                }
                // Live-status failures use the common mapping.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 17: {
                    NavigationCallViewModel viewModel = (NavigationCallViewModel) this.target;
             NavigationCallRepository.State state = (NavigationCallRepository.State) result;
            // Only Loading, Cached and Failed are tested here. Any other NavigationCallRepository
            // state leaves navigateResult unchanged.
            if (state instanceof NavigationCallRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof NavigationCallRepository.State.Cached) {
                CommonResponse<NavigateCallResponse> commonResponse10 = new CommonResponse<>();
                Success<NavigateCallResponse> success2 = new Success<>();
                success2.setData(((NavigationCallRepository.State.Cached) state).data);
                commonResponse10.setSuccess(success2);
                // Cached navigation data reaches navigateResult wrapped with only success set.
                viewModel.navigateResult.setValue(commonResponse10);
            } else if (state instanceof NavigationCallRepository.State.Failed) {
                // Failure hands Boolean.TRUE to buffer through its m member, reading nothing from
                // the throwable.
                viewModel.buffer.m(Boolean.TRUE);
            }
            return;
                }
                case 18: {
                    NotificationMarkReadViewModel viewModel = (NotificationMarkReadViewModel) this.target;
             NotificationMarkReadRepository.State state = (NotificationMarkReadRepository.State) result;
            if (state instanceof NotificationMarkReadRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof NotificationMarkReadRepository.State.Loaded) {
                // The mark-read response is published as received.
                viewModel.markReadResult.setValue(((NotificationMarkReadRepository.State.Loaded) state).response);
            } else if (state instanceof NotificationMarkReadRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                NotificationMarkReadRepository.State.Failed state2 = (NotificationMarkReadRepository.State.Failed) state;
                Throwable th = state2.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state2.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state2.throwable.getMessage());
                }
                // Mark-read failures use the common mapping and go to error.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 19: {
                    RecommendationViewModel viewModel = (RecommendationViewModel) this.target;
             RecommendationRepository.State state = (RecommendationRepository.State) result;
            if (state instanceof RecommendationRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof RecommendationRepository.State.Loaded) {
                RecommendationRepository.State.Loaded state2 = (RecommendationRepository.State.Loaded) state;
                // Recommendations follow the save-then-publish shape, guarded by the error check.
                if (state2.response.getError() == null) {
                    RecommendationResponse recommendationResponse = null;
                    Success<RecommendationResponse> success = state2.response.getSuccess();
                    if (success != null) {
                        recommendationResponse = success.getData();
                    }
                    Intrinsics.checkNotNull(recommendationResponse);
                    RecommendationRepository recommendationRepository = viewModel.recommendationUseCase;
                    // The write goes through the recommendation repository's local store, and the
                    // result is published right after, without waiting for the write.
                    recommendationRepository.localStore.saveRecommendations(recommendationResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                viewModel.recommendationResult.setValue(state2.response);
            } else if (state instanceof RecommendationRepository.State.Cached) {
                CommonResponse<RecommendationResponse> commonResponse11 = new CommonResponse<>();
                Success<RecommendationResponse> success2 = new Success<>();
                success2.setData(((RecommendationRepository.State.Cached) state).data);
                commonResponse11.setSuccess(success2);
                // Cached recommendations are published through recommendationResult.
                viewModel.recommendationResult.setValue(commonResponse11);
            } else if (state instanceof RecommendationRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                RecommendationRepository.State.Failed state3 = (RecommendationRepository.State.Failed) state;
                Throwable th = state3.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state3.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state3.throwable.getMessage());
                }
                // Recommendation failures use the common mapping.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 20: {
                    BriefcaseFilesViewModel viewModel = (BriefcaseFilesViewModel) this.target;
             BriefcaseFilesRepository.State state = (BriefcaseFilesRepository.State) result;
            if (state instanceof BriefcaseFilesRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof BriefcaseFilesRepository.State.Loaded) {
                MutableLiveData briefcaseFiles = viewModel.briefcaseFilesResult;
                Success<BriefcaseFileResponse> success3 = ((BriefcaseFilesRepository.State.Loaded) state).response.getSuccess();
                // The ternary unwraps the response to its data alone, or to null when success is
                // absent. There is no checkNotNull here, so a missing payload reaches observers as
                // null instead of throwing.
                briefcaseFiles.setValue(success3 != null ? success3.getData() : null);
            } else if (state instanceof BriefcaseFilesRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                BriefcaseFilesRepository.State.Failed state4 = (BriefcaseFilesRepository.State.Failed) state;
                Throwable th = state4.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state4.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state4.throwable.getMessage());
                }
                // Briefcase failures use the common mapping and go to error.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 21: {
                    RoomViewModel viewModel = (RoomViewModel) this.target;
             // The room view model receives JoinRoomValidationUseCase states rather than
             // repository states. Results go to joinRoomValidationResult and failures to
             // roomFetchError.
             JoinRoomValidationUseCase.State state = (JoinRoomValidationUseCase.State) result;
            if (state instanceof JoinRoomValidationUseCase.State.Loading) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof JoinRoomValidationUseCase.State.Loaded) {
                // The validation response is published as received.
                viewModel.joinRoomValidationResult.setValue(((JoinRoomValidationUseCase.State.Loaded) state).response);
            } else if (state instanceof JoinRoomValidationUseCase.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                JoinRoomValidationUseCase.State.Failed state5 = (JoinRoomValidationUseCase.State.Failed) state;
                Throwable th = state5.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state5.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state5.throwable.getMessage());
                }
                viewModel.roomFetchError.setValue(error);
            }
            return;
                }
                case 22: {
                    SessionDetailViewModel viewModel = (SessionDetailViewModel) this.target;
             SessionDetailRepository.State state = (SessionDetailRepository.State) result;
             if (state instanceof SessionDetailRepository.State.Loading) {
                viewModel.isLoading.setValue(Boolean.TRUE);
            } else if (state instanceof SessionDetailRepository.State.Loaded) {
                // Loaded publishes the session detail without saving it, unlike the other kinds in
                // accept that also handle a Cached state.
                viewModel.sessionDetailResult.setValue(((SessionDetailRepository.State.Loaded) state).response);
            } else if (state instanceof SessionDetailRepository.State.Cached) {
                CommonResponse<SessionDetailResponse> commonResponse12 = new CommonResponse<>();
                Success<SessionDetailResponse> success4 = new Success<>();
                SessionDetailRepository.State.Cached state7 = (SessionDetailRepository.State.Cached) state;
                success4.setData(state7.data);
                commonResponse12.setSuccess(success4);
                // Cached session details share sessionDetailResult with loaded ones, wrapped with
                // only success set.
                viewModel.sessionDetailResult.setValue(commonResponse12);
            } else if (state instanceof SessionDetailRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                SessionDetailRepository.State.Failed state8 = (SessionDetailRepository.State.Failed) state;
                Throwable th = state8.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state8.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state8.throwable.getMessage());
                }
                // Session failures go to sessionDetailError rather than to a field named error.
                viewModel.sessionDetailError.setValue(error);
            }
            return;
                }
                case 23: {
                    SurveyQuestionsViewModel viewModel = (SurveyQuestionsViewModel) this.target;
             SurveyQuestionsRepository.State state = (SurveyQuestionsRepository.State) result;
            if (state instanceof SurveyQuestionsRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof SurveyQuestionsRepository.State.Loaded) {
                // The loaded survey-question response is published to saveResponse unchanged.
                viewModel.saveResponse.setValue(((SurveyQuestionsRepository.State.Loaded) state).response);
            } else if (state instanceof SurveyQuestionsRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                SurveyQuestionsRepository.State.Failed state9 = (SurveyQuestionsRepository.State.Failed) state;
                Throwable th = state9.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state9.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state9.throwable.getMessage());
                }
                // Survey-question failures use the common mapping.
                viewModel.error.setValue(error);
            }
            return;
                }
                case 24: {
                    SurveyViewModel viewModel = (SurveyViewModel) this.target;
             SurveyRepository.State state = (SurveyRepository.State) result;
            if (state instanceof SurveyRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof SurveyRepository.State.Loaded) {
                // The survey response is published as received, with no caching step.
                viewModel.surveyResponse.setValue(((SurveyRepository.State.Loaded) state).response);
            } else if (state instanceof SurveyRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                SurveyRepository.State.Failed state10 = (SurveyRepository.State.Failed) state;
                Throwable th = state10.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state10.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state10.throwable.getMessage());
                }
                // Survey failures use the common mapping and go to error.
                viewModel.error.setValue(error);
            }
            return;
                }
                default: {
                    // Reached only with kind 25, set by the ProfileSettingViewModel constructor.
                    // kind is final and no constructor assigns a value outside 0 to 25.
                    ProfileSettingViewModel viewModel = (ProfileSettingViewModel) this.target;
             ProfileSettingRepository.State state = (ProfileSettingRepository.State) result;
            if (state instanceof ProfileSettingRepository.State.Loading) {
                viewModel.loading.setValue(Boolean.TRUE);
            } else if (state instanceof ProfileSettingRepository.State.Loaded) {
                // The profile response is published as received.
                viewModel.profileResponse.setValue(((ProfileSettingRepository.State.Loaded) state).response);
            } else if (state instanceof ProfileSettingRepository.State.Failed) {
                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                ProfileSettingRepository.State.Failed state11 = (ProfileSettingRepository.State.Failed) state;
                Throwable th = state11.throwable;
                if (th instanceof HttpException) {
                    error.setCode(String.valueOf(((HttpException) th).code()));
                    error.setMessage(((HttpException) state11.throwable).message());
                } else if (th instanceof Exception) {
                    error.setCode("");
                    error.setMessage(state11.throwable.getMessage());
                }
                // Profile failures use the common mapping; as in every Failed branch built this
                // way, the Error is published even when the throwable matched neither test.
                viewModel.error.setValue(error);
            }
            return;
                }
        }
    }
}
