/*
 * Acts as one RxJava Consumer that turns use-case state objects into writes on the LiveData of one
 * of 23 view model types. A constructor fixes the view model together with a kind number, and
 * accept switches on that number to cast both the stored view model and each incoming item back to
 * matching types. Most branches raise a loading flag on Loading and publish the result on Loaded,
 * and many turn a Failed cause into an Error that carries the HTTP status code and message when
 * the cause is a Retrofit HttpException. Several branches also persist error-free data through a
 * repository on the io scheduler. Several also rewrap a bare Data value so that the same LiveData
 * keeps one shape. setValue on an androidx LiveData must run on the Android main thread, so accept
 * has to be called there, for example after observeOn(AndroidSchedulers.mainThread()).
 */
package app.observer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Forwards use-case state updates to the view model chosen by {@link #kind}.
 */
public final class ViewModelObserver implements io.reactivex.functions.Consumer {
    /**
     * Picks the branch of accept. Each constructor writes a different value from 0 to 22. The
     * field is final, so one instance always serves one view model type for its whole life. Value
     * 22 has no case label of its own and is handled by the default branch.
     */
    public final int kind;
    /**
     * Held as Object so that one field can hold any of the 23 view model types. accept casts it
     * back by kind, which works only because each constructor stores a view model whose type
     * matches the kind it writes.
     */
    public final java.lang.Object viewModel;

    /**
     * Kind 0: accept casts items to UsersResult.State. A null view model is not rejected here; it
     * fails only once a branch in accept calls a method on it.
     */
    public ViewModelObserver(com.torritra.viewmodels.chat.UsersViewModel viewModel) {
        super();
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * Kind 1: items must be CreateContestRepository.CreateContestState. An item of any other type
     * makes the cast in accept throw ClassCastException.
     */
    public ViewModelObserver(com.torritra.viewmodels.contest.CreateContestViewModel viewModel) {
        super();
        this.kind = 1;
        this.viewModel = viewModel;
    }

    /**
     * Kind 2: items are plain java.util.List values, with no loading or failure wrapper around
     * them.
     */
    public ViewModelObserver(com.torritra.viewmodels.event_list.EventListViewModel viewModel) {
        super();
        this.kind = 2;
        this.viewModel = viewModel;
    }

    /**
     * Kind 3: items are ActionPollResult.ActionPollState. Besides Loading, Loaded and Failed, this
     * type has a Data variant that accept handles.
     */
    public ViewModelObserver(com.torritra.viewmodels.exhibitor.ActionPollViewModel viewModel) {
        super();
        this.kind = 3;
        this.viewModel = viewModel;
    }

    /**
     * Kind 4: items are ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState, handled with
     * the same four-state pattern as kind 3.
     */
    public ViewModelObserver(com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel viewModel) {
        super();
        this.kind = 4;
        this.viewModel = viewModel;
    }

    /**
     * Kind 5: accept does not unpack these ExhibitorRatingRepository.ExhibitorRatingState items;
     * it hands each one to the view model's own handler.
     */
    public ViewModelObserver(com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel viewModel) {
        super();
        this.kind = 5;
        this.viewModel = viewModel;
    }

    /**
     * Kind 6: items are ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState. A
     * successful Loaded state clears the repository rather than saving.
     */
    public ViewModelObserver(com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel viewModel) {
        super();
        this.kind = 6;
        this.viewModel = viewModel;
    }

    /**
     * Kind 7: items are GetPollResult.GetPollState, handled with the four-state pattern and
     * persisted through savePoll.
     */
    public ViewModelObserver(com.torritra.viewmodels.exhibitor.GetPollViewModel viewModel) {
        super();
        this.kind = 7;
        this.viewModel = viewModel;
    }

    /**
     * Kind 8: items are GetQnAQuestionsResult.GetQnAQuestionsState, persisted through
     * saveQuestions.
     */
    public ViewModelObserver(com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel viewModel) {
        super();
        this.kind = 8;
        this.viewModel = viewModel;
    }

    /**
     * Kind 9: items are FeedPostRepository.FeedPostState, handled with the three-state shape of
     * Loading, Loaded and Failed.
     */
    public ViewModelObserver(com.torritra.viewmodels.feed.FeedPostViewModel viewModel) {
        super();
        this.kind = 9;
        this.viewModel = viewModel;
    }

    /**
     * Kind 10: items are mediausecases.SignedUrlResult.SignedUrlState. They are published or
     * turned into an Error, and never persisted.
     */
    public ViewModelObserver(com.torritra.viewmodels.image.SignedUrlViewModel viewModel) {
        super();
        this.kind = 10;
        this.viewModel = viewModel;
    }

    /**
     * Kind 11: items are LoungeRepository.LoungeState. This is the only persisting kind that
     * checks for missing success data instead of throwing on it.
     */
    public ViewModelObserver(com.torritra.viewmodels.lounge.LoungeViewModel viewModel) {
        super();
        this.kind = 11;
        this.viewModel = viewModel;
    }

    /**
     * Kind 12: items are MeetingResult.MeetingState. Its failures are converted with a try/catch
     * instead of instanceof tests.
     */
    public ViewModelObserver(com.torritra.viewmodels.meeting.MeetingsViewModel viewModel) {
        super();
        this.kind = 12;
        this.viewModel = viewModel;
    }

    /**
     * Kind 13: items are NavigationCallRepository.NavigationCallState. Its branch tests Failed
     * before Loading and Loaded.
     */
    public ViewModelObserver(com.torritra.viewmodels.navigation.NavigationCallViewModel viewModel) {
        super();
        this.kind = 13;
        this.viewModel = viewModel;
    }

    /**
     * Kind 14: items are NotificationResult.NotificationState, persisted through
     * saveNotifications.
     */
    public ViewModelObserver(com.torritra.viewmodels.notification.NotificationViewModel viewModel) {
        super();
        this.kind = 14;
        this.viewModel = viewModel;
    }

    /**
     * Kind 15: items are profileusecase.BookmarkListResult.State. Only the unwrapped success data
     * is published.
     */
    public ViewModelObserver(com.torritra.viewmodels.profile.BookmarksListViewModel viewModel) {
        super();
        this.kind = 15;
        this.viewModel = viewModel;
    }

    /**
     * Kind 16: items are profileusecase.BriefcaseNoteResult.BriefcaseNoteState. Only the unwrapped
     * success data is published.
     */
    public ViewModelObserver(com.torritra.viewmodels.profile.BriefcaseNoteViewModel viewModel) {
        super();
        this.kind = 16;
        this.viewModel = viewModel;
    }

    /**
     * Kind 17: items are JoinRoomResult.RoomState. Saving goes through the view model's
     * saveJoinRoom rather than a repository chain.
     */
    public ViewModelObserver(com.torritra.viewmodels.room.RoomViewModel viewModel) {
        super();
        this.kind = 17;
        this.viewModel = viewModel;
    }

    /**
     * Kind 18: every SessionRepository.SessionState item goes straight to the view model's
     * handleSessionState.
     */
    public ViewModelObserver(com.torritra.viewmodels.session.SessionViewModel viewModel) {
        super();
        this.kind = 18;
        this.viewModel = viewModel;
    }

    /**
     * Kind 19: items are SponsorAdAnalyticsResult.SponsorAdAnalyticsState. The published value is
     * the SponsorAdAnalyticsRequest data held in the success part.
     */
    public ViewModelObserver(com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel viewModel) {
        super();
        this.kind = 19;
        this.viewModel = viewModel;
    }

    /**
     * Kind 20: items are ProfileSettingRepository.ProfileSettingState. The whole result is
     * published on getUpdateResponse.
     */
    public ViewModelObserver(com.torritra.viewmodels.user.ProfileSettingViewModel viewModel) {
        super();
        this.kind = 20;
        this.viewModel = viewModel;
    }

    /**
     * Kind 21: items are userusecases.UserLanguageResult.UserLanguageState. The whole result is
     * published on getLanguagesResponse.
     */
    public ViewModelObserver(com.torritra.viewmodels.user.UserLanguageViewModel viewModel) {
        super();
        this.kind = 21;
        this.viewModel = viewModel;
    }

    /**
     * Kind 22 is reached through the default branch, not a case label. A new constructor with any
     * other value would also land in default and fail the cast to UserInteractionViewModel.
     */
    public ViewModelObserver(com.torritra.viewmodels.userinteraction.UserInteractionViewModel viewModel) {
        super();
        this.kind = 22;
        this.viewModel = viewModel;
    }

    /**
     * Called once per emitted item. It casts the view model and the item by kind, then writes to
     * the view model's LiveData or calls its handler. An item of the wrong state type throws
     * ClassCastException. In branches that test instanceof, a null item or a state matching none
     * of the tests makes no write at all, because instanceof is false for null.
     */
    @java.lang.Override()
    public final void accept(java.lang.Object it) {
        switch (this.kind) {
            case 0:
                // Case 0: Loaded publishes only the data unwrapped from the success part, not the
                // whole result, and the result's error part is not consulted.
                com.torritra.viewmodels.chat.UsersViewModel usersViewModel = (com.torritra.viewmodels.chat.UsersViewModel) viewModel;
                app.mapping.UsersResult.State usersState = (app.mapping.UsersResult.State) it;
                if (usersState instanceof app.mapping.UsersResult.State.Loading) {
                    usersViewModel.getLoading().setValue(true);
                } else
                    if (usersState instanceof app.mapping.UsersResult.State.Loaded) {
                        androidx.lifecycle.MutableLiveData<com.torritra.models.chat.UsersResponse> users = usersViewModel.getUsers();
                        com.torritra.models.common.Success<com.torritra.models.chat.UsersResponse> success = ((app.mapping.UsersResult.State.Loaded) (usersState)).getResult().getSuccess();
                        // A Loaded result with no success part publishes null, so observers of
                        // getUsers must handle null. For example, a result whose getSuccess()
                        // returns null leads to users.setValue(null).
                        users.setValue((success == null) ? null : success.getData());
                    } else
                        if (usersState instanceof app.mapping.UsersResult.State.Failed) {
                            // Failed: the cause becomes an Error. For a Retrofit HttpException the
                            // code is the status as a decimal string and the message is its status
                            // message, so a 404 response gives code "404". Any other Exception
                            // gives an empty code and the throwable's own message, which may be
                            // null. A java.lang.Error cause matches neither test, so no setter
                            // runs.
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((app.mapping.UsersResult.State.Failed) (usersState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.UsersResult.State.Failed) (usersState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((app.mapping.UsersResult.State.Failed) (usersState)).getThrowable().getMessage());
                                }

                            // Published even when no setter ran, so observers get an Error object
                            // for every Failed state whatever its cause.
                            usersViewModel.getError().setValue(error);
                        }


                break;
            case 1:
                // Case 1: Loaded publishes the whole result object unchanged, unlike case 0, which
                // unwraps the success data. Failures are converted the same way as in case 0.
                com.torritra.viewmodels.contest.CreateContestViewModel contestViewModel = (com.torritra.viewmodels.contest.CreateContestViewModel) viewModel;
                app.mapping.CreateContestRepository.CreateContestState contestState = (app.mapping.CreateContestRepository.CreateContestState) it;
                if (contestState instanceof app.mapping.CreateContestRepository.CreateContestState.Loading) {
                    contestViewModel.getLoading().setValue(true);
                } else
                    if (contestState instanceof app.mapping.CreateContestRepository.CreateContestState.Loaded) {
                        contestViewModel.getCreateResponse().setValue(((app.mapping.CreateContestRepository.CreateContestState.Loaded) (contestState)).getResult());
                    } else
                        if (contestState instanceof app.mapping.CreateContestRepository.CreateContestState.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((app.mapping.CreateContestRepository.CreateContestState.Failed) (contestState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.CreateContestRepository.CreateContestState.Failed) (contestState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((app.mapping.CreateContestRepository.CreateContestState.Failed) (contestState)).getThrowable().getMessage());
                                }

                            // The error goes to a LiveData separate from getCreateResponse, so a
                            // failure leaves the last published create response in place.
                            contestViewModel.getError().setValue(error);
                        }


                break;
            case 2:
                // Case 2: the item is cast to a raw List and set as it is. No element type is
                // checked here, and a null item is set as null.
                com.torritra.viewmodels.event_list.EventListViewModel eventListViewModel = (com.torritra.viewmodels.event_list.EventListViewModel) viewModel;
                java.util.List events = (java.util.List) it;
                eventListViewModel.getEventList().setValue(events);
                break;
            case 3:
                // Case 3 has four states. An error-free Loaded result persists its success data,
                // and the whole result is then published. Data rewraps a bare value. Failed only
                // posts a message event and prints.
                com.torritra.viewmodels.exhibitor.ActionPollViewModel actionPollViewModel = (com.torritra.viewmodels.exhibitor.ActionPollViewModel) viewModel;
                app.mapping.ActionPollResult.ActionPollState actionPollState = (app.mapping.ActionPollResult.ActionPollState) it;
                if (actionPollState instanceof app.mapping.ActionPollResult.ActionPollState.Loading) {
                    actionPollViewModel.isLoading().setValue(true);
                } else
                    if (actionPollState instanceof app.mapping.ActionPollResult.ActionPollState.Loaded) {
                        com.torritra.models.common.Success<com.torritra.models.virtualBooth.ActionPollResponse> success;
                        // Persists only when the result carries no error. If the error is null but
                        // the success part or its data is also null, requireNonNull throws
                        // NullPointerException, and neither the save nor the publish below runs.
                        if ((((app.mapping.ActionPollResult.ActionPollState.Loaded) (actionPollState)).getResult().getError() == null)) {
                            success = ((app.mapping.ActionPollResult.ActionPollState.Loaded) (actionPollState)).getResult().getSuccess();
                            com.torritra.models.virtualBooth.ActionPollResponse data = (success == null) ? null : success.getData();
                            java.util.Objects.requireNonNull(data);
                            app.mapping.ActionPollResult actionPollUseCase = actionPollViewModel.getActionPollUseCase();
                            // The save is subscribed on the io scheduler and not awaited. The
                            // publish just below happens at once, so observers may see the
                            // response before the repository has stored it.
                            actionPollUseCase.getRepository().save(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        // Runs for both outcomes of the error check, so a result that carries an
                        // error still reaches observers, only without being saved.
                        actionPollViewModel.getActionPollResponse().setValue(((app.mapping.ActionPollResult.ActionPollState.Loaded) (actionPollState)).getResult());
                    } else
                        if (actionPollState instanceof app.mapping.ActionPollResult.ActionPollState.Data) {
                            // Data carries a bare ActionPollResponse. It is wrapped in a new
                            // CommonResponse with only the success part set, so observers of
                            // getActionPollResponse get the same shape as from Loaded.
                            com.torritra.models.common.CommonResponse<com.torritra.models.virtualBooth.ActionPollResponse> actionPollResponse = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.virtualBooth.ActionPollResponse> success = new com.torritra.models.common.Success<com.torritra.models.virtualBooth.ActionPollResponse>();
                            success.setData(((app.mapping.ActionPollResult.ActionPollState.Data) (actionPollState)).getValue());
                            actionPollResponse.setSuccess(success);
                            actionPollViewModel.getActionPollResponse().setValue(actionPollResponse);
                        } else
                            if (actionPollState instanceof app.mapping.ActionPollResult.ActionPollState.Failed) {
                                // postValue passes the write to the main thread later instead of
                                // setting it at once. If several posts arrive before it runs, only
                                // the last value is delivered.
                                actionPollViewModel.getMessageEvent().postValue(true);
                                // The failure is also printed to standard output with a fixed
                                // prefix. A null getMessage() is joined in as the text "null".
                                java.lang.String message = "Poll Action => " + ((app.mapping.ActionPollResult.ActionPollState.Failed) (actionPollState)).getThrowable().getMessage();
                                java.lang.System.out.println(message);
                            }


                break;
            case 4:
                // Case 4 follows case 3 using saveBookmark: persist when there is no error,
                // publish the result, and rewrap Data. On Failed it only posts the message event
                // and prints nothing.
                com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel addBookmarkViewModel = (com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel) viewModel;
                app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState addBookmarkState = (app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState) it;
                if (addBookmarkState instanceof app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loading) {
                    addBookmarkViewModel.isLoading().setValue(true);
                } else
                    if (addBookmarkState instanceof app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loaded) {
                        com.torritra.models.common.Success<com.torritra.models.virtualBooth.ExhibitorBookmarkResponse> success;
                        if ((((app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loaded) (addBookmarkState)).getResult().getError() == null)) {
                            success = ((app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loaded) (addBookmarkState)).getResult().getSuccess();
                            com.torritra.models.virtualBooth.ExhibitorBookmarkResponse data = (success == null) ? null : success.getData();
                            // A missing success part or missing data throws NullPointerException
                            // here, which skips both the bookmark save and the publish that
                            // follows.
                            java.util.Objects.requireNonNull(data);
                            app.mapping.ExhibitorAddBookMarkListUseCase exhibitorAddBookMarkListUseCase = addBookmarkViewModel.getExhibitorAddBookMarkListUseCase();
                            // The bookmark save runs on the io scheduler, and the response is
                            // published straight after without waiting for it.
                            exhibitorAddBookMarkListUseCase.getRepository().saveBookmark(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        addBookmarkViewModel.getExhibitorBookmarkResponse().setValue(((app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Loaded) (addBookmarkState)).getResult());
                    } else
                        if (addBookmarkState instanceof app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Data) {
                            // The bare bookmark response from Data is wrapped so that
                            // getExhibitorBookmarkResponse always holds a CommonResponse.
                            com.torritra.models.common.CommonResponse<com.torritra.models.virtualBooth.ExhibitorBookmarkResponse> exhibitorBookmarkResponse = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.virtualBooth.ExhibitorBookmarkResponse> success = new com.torritra.models.common.Success<com.torritra.models.virtualBooth.ExhibitorBookmarkResponse>();
                            success.setData(((app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Data) (addBookmarkState)).getValue());
                            exhibitorBookmarkResponse.setSuccess(success);
                            addBookmarkViewModel.getExhibitorBookmarkResponse().setValue(exhibitorBookmarkResponse);
                        } else
                            if (addBookmarkState instanceof app.mapping.ExhibitorAddBookMarkListUseCase.ExhibitorAddBookMarkState.Failed) {
                                // A failure raises only the message event flag. No Error object is
                                // built and nothing is printed.
                                addBookmarkViewModel.getMessageEvent().postValue(true);
                            }


                break;
            case 5:
                // Case 5: this class only enforces the cast to ExhibitorRatingState.
                // handleRatingState decides what each state means.
                com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel ratingViewModel = (com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel) viewModel;
                app.mapping.ExhibitorRatingRepository.ExhibitorRatingState ratingState = (app.mapping.ExhibitorRatingRepository.ExhibitorRatingState) it;
                ratingViewModel.handleRatingState(ratingState);
                break;
            case 6:
                // Case 6: an error-free Loaded result clears the repository instead of saving the
                // response. The result is then published whether it had an error or not.
                com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel removeBookmarkViewModel = (com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel) viewModel;
                app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState removeBookmarkState = (app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState) it;
                if (removeBookmarkState instanceof app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Loading) {
                    removeBookmarkViewModel.isLoading().setValue(true);
                } else
                    if (removeBookmarkState instanceof app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Loaded) {
                        // Unlike cases 3 and 4, the success data is neither read nor null-checked
                        // here. A result with no error and no success part therefore still
                        // publishes normally.
                        if ((((app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Loaded) (removeBookmarkState)).getResult().getError() == null))
                            removeBookmarkViewModel.getExhibitorRemoveBookMarkListUseCase().getRepository().clear();

                        removeBookmarkViewModel.getExhibitorRemoveBookmarkResponse().setValue(((app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Loaded) (removeBookmarkState)).getResult());
                    } else
                        if (removeBookmarkState instanceof app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Data) {
                            // Data rewraps a bare ExhibitorRemoveBookmarkResponse, so
                            // getExhibitorRemoveBookmarkResponse always holds a CommonResponse.
                            com.torritra.models.common.CommonResponse<com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse> exhibitorRemoveBookmarkResponse = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse> success = new com.torritra.models.common.Success<com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse>();
                            success.setData(((app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Data) (removeBookmarkState)).getValue());
                            exhibitorRemoveBookmarkResponse.setSuccess(success);
                            removeBookmarkViewModel.getExhibitorRemoveBookmarkResponse().setValue(exhibitorRemoveBookmarkResponse);
                        } else
                            if (removeBookmarkState instanceof app.mapping.ExhibitorRemoveBookMarkListUseCase.ExhibitorRemoveBookMarkState.Failed) {
                                // A failure only posts the message event flag, the same as in case
                                // 4.
                                removeBookmarkViewModel.getMessageEvent().postValue(true);
                            }


                break;
            case 7:
                // Case 7 mirrors case 3 using savePoll. Its Failed branch posts the message event
                // and then prints with its own prefix.
                com.torritra.viewmodels.exhibitor.GetPollViewModel pollViewModel = (com.torritra.viewmodels.exhibitor.GetPollViewModel) viewModel;
                app.mapping.GetPollResult.GetPollState pollState = (app.mapping.GetPollResult.GetPollState) it;
                if (pollState instanceof app.mapping.GetPollResult.GetPollState.Loading) {
                    pollViewModel.isLoading().setValue(true);
                } else
                    if (pollState instanceof app.mapping.GetPollResult.GetPollState.Loaded) {
                        com.torritra.models.common.Success<com.torritra.models.virtualBooth.GetPollResponse> success;
                        if ((((app.mapping.GetPollResult.GetPollState.Loaded) (pollState)).getResult().getError() == null)) {
                            success = ((app.mapping.GetPollResult.GetPollState.Loaded) (pollState)).getResult().getSuccess();
                            com.torritra.models.virtualBooth.GetPollResponse data = (success == null) ? null : success.getData();
                            // An error-free result without success data throws
                            // NullPointerException here, so neither savePoll nor the publish runs.
                            java.util.Objects.requireNonNull(data);
                            app.mapping.GetPollResult getPollUseCase = pollViewModel.getGetPollUseCase();
                            getPollUseCase.getRepository().savePoll(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        // The whole poll result, error part included, reaches getGetPollResponse
                        // whether it was saved or not.
                        pollViewModel.getGetPollResponse().setValue(((app.mapping.GetPollResult.GetPollState.Loaded) (pollState)).getResult());
                    } else
                        if (pollState instanceof app.mapping.GetPollResult.GetPollState.Data) {
                            com.torritra.models.common.CommonResponse<com.torritra.models.virtualBooth.GetPollResponse> getPollResponse = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.virtualBooth.GetPollResponse> success = new com.torritra.models.common.Success<com.torritra.models.virtualBooth.GetPollResponse>();
                            success.setData(((app.mapping.GetPollResult.GetPollState.Data) (pollState)).getValue());
                            getPollResponse.setSuccess(success);
                            // Observers of getGetPollResponse get a CommonResponse from both
                            // Loaded and Data states.
                            pollViewModel.getGetPollResponse().setValue(getPollResponse);
                        } else
                            if (pollState instanceof app.mapping.GetPollResult.GetPollState.Failed) {
                                pollViewModel.getMessageEvent().postValue(true);
                                // A null throwable message prints as "null" after the prefix.
                                java.lang.String message = "Poll error - " + ((app.mapping.GetPollResult.GetPollState.Failed) (pollState)).getThrowable().getMessage();
                                java.lang.System.out.println(message);
                            }


                break;
            case 8:
                // Case 8 persists questions through saveQuestions on the same io-then-main-thread
                // chain as the other four-state branches.
                com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel questionsViewModel = (com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel) viewModel;
                app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState questionsState = (app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState) it;
                if (questionsState instanceof app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Loading) {
                    questionsViewModel.isLoading().setValue(true);
                } else
                    if (questionsState instanceof app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Loaded) {
                        com.torritra.models.common.Success<com.torritra.models.virtualBooth.GetQnAQuestionsResponse> success;
                        if ((((app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Loaded) (questionsState)).getResult().getError() == null)) {
                            success = ((app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Loaded) (questionsState)).getResult().getSuccess();
                            com.torritra.models.virtualBooth.GetQnAQuestionsResponse data = (success == null) ? null : success.getData();
                            // As in the other persisting branches, missing success data throws
                            // here and skips both the save and the publish.
                            java.util.Objects.requireNonNull(data);
                            app.mapping.GetQnAQuestionsResult useCase = questionsViewModel.getUseCase();
                            useCase.getRepository().saveQuestions(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        questionsViewModel.getQuestionsResponse().setValue(((app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Loaded) (questionsState)).getResult());
                    } else
                        if (questionsState instanceof app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Data) {
                            com.torritra.models.common.CommonResponse<com.torritra.models.virtualBooth.GetQnAQuestionsResponse> questionsResponse = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.virtualBooth.GetQnAQuestionsResponse> success = new com.torritra.models.common.Success<com.torritra.models.virtualBooth.GetQnAQuestionsResponse>();
                            success.setData(((app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Data) (questionsState)).getValue());
                            questionsResponse.setSuccess(success);
                            // Data is wrapped in a new CommonResponse so getQuestionsResponse
                            // keeps one shape.
                            questionsViewModel.getQuestionsResponse().setValue(questionsResponse);
                        } else
                            if (questionsState instanceof app.mapping.GetQnAQuestionsResult.GetQnAQuestionsState.Failed) {
                                // On failure this branch neither posts a message event nor prints.
                                // Its only effect is this call on getRequestThrottle(), made with
                                // true.
                                questionsViewModel.getRequestThrottle().m(true);
                            }


                break;
            case 9:
                // Case 9 has the three-state shape of case 1: Loaded publishes the whole result on
                // getFeedPostResult, and Failed becomes an Error on getError.
                com.torritra.viewmodels.feed.FeedPostViewModel feedPostViewModel = (com.torritra.viewmodels.feed.FeedPostViewModel) viewModel;
                app.mapping.FeedPostRepository.FeedPostState feedPostState = (app.mapping.FeedPostRepository.FeedPostState) it;
                if (feedPostState instanceof app.mapping.FeedPostRepository.FeedPostState.Loading) {
                    feedPostViewModel.getLoading().setValue(true);
                } else
                    if (feedPostState instanceof app.mapping.FeedPostRepository.FeedPostState.Loaded) {
                        feedPostViewModel.getFeedPostResult().setValue(((app.mapping.FeedPostRepository.FeedPostState.Loaded) (feedPostState)).getResult());
                    } else
                        if (feedPostState instanceof app.mapping.FeedPostRepository.FeedPostState.Failed) {
                            // The same cause-to-Error conversion as case 0: the HTTP status code
                            // and status message, or an empty code with getMessage() for other
                            // exceptions.
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((app.mapping.FeedPostRepository.FeedPostState.Failed) (feedPostState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.FeedPostRepository.FeedPostState.Failed) (feedPostState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((app.mapping.FeedPostRepository.FeedPostState.Failed) (feedPostState)).getThrowable().getMessage());
                                }

                            feedPostViewModel.getError().setValue(error);
                        }


                break;
            case 10:
                // Case 10 uses the three-state handling for signed URL results. Nothing is
                // persisted, and Loaded publishes the whole result.
                com.torritra.viewmodels.image.SignedUrlViewModel signedUrlViewModel = (com.torritra.viewmodels.image.SignedUrlViewModel) viewModel;
                mediausecases.SignedUrlResult.SignedUrlState signedUrlState = (mediausecases.SignedUrlResult.SignedUrlState) it;
                if (signedUrlState instanceof mediausecases.SignedUrlResult.SignedUrlState.Loading) {
                    signedUrlViewModel.getLoading().setValue(true);
                } else
                    if (signedUrlState instanceof mediausecases.SignedUrlResult.SignedUrlState.Loaded) {
                        signedUrlViewModel.getSignedUrlResult().setValue(((mediausecases.SignedUrlResult.SignedUrlState.Loaded) (signedUrlState)).getResult());
                    } else
                        if (signedUrlState instanceof mediausecases.SignedUrlResult.SignedUrlState.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((mediausecases.SignedUrlResult.SignedUrlState.Failed) (signedUrlState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((mediausecases.SignedUrlResult.SignedUrlState.Failed) (signedUrlState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((mediausecases.SignedUrlResult.SignedUrlState.Failed) (signedUrlState)).getThrowable().getMessage());
                                }

                            // Every Failed state publishes an Error here, even when the cause was
                            // neither an HttpException nor an Exception.
                            signedUrlViewModel.getError().setValue(error);
                        }


                break;
            case 11:
                // Case 11 is the only persisting branch that tolerates missing success data. It
                // tests data for null instead of calling requireNonNull, so the publish below
                // always runs for a Loaded state.
                com.torritra.viewmodels.lounge.LoungeViewModel loungeViewModel = (com.torritra.viewmodels.lounge.LoungeViewModel) viewModel;
                app.mapping.LoungeRepository.LoungeState loungeState = (app.mapping.LoungeRepository.LoungeState) it;
                if (loungeState instanceof app.mapping.LoungeRepository.LoungeState.Loading) {
                    loungeViewModel.getLoading().setValue(true);
                } else
                    if (loungeState instanceof app.mapping.LoungeRepository.LoungeState.Loaded) {
                        com.torritra.models.common.Success<com.torritra.models.lounge.LoungeResponse> success;
                        if ((((app.mapping.LoungeRepository.LoungeState.Loaded) (loungeState)).getResult().getError() == null)) {
                            success = ((app.mapping.LoungeRepository.LoungeState.Loaded) (loungeState)).getResult().getSuccess();
                            com.torritra.models.lounge.LoungeResponse data = (success == null) ? null : success.getData();
                            // An error-free result without success data is handed on unsaved.
                            app.mapping.LoungeRepository loungeUseCase = loungeViewModel.getLoungeUseCase();
                            // saveLounge runs on the io scheduler, and the publish on the next
                            // line does not wait for it.
                            if (data != null) loungeUseCase.getRepository().saveLounge(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        loungeViewModel.getLoungeResponse().setValue(((app.mapping.LoungeRepository.LoungeState.Loaded) (loungeState)).getResult());
                    } else
                        if (loungeState instanceof app.mapping.LoungeRepository.LoungeState.Data) {
                            com.torritra.models.common.CommonResponse<com.torritra.models.lounge.LoungeResponse> loungeResponse = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.lounge.LoungeResponse> success = new com.torritra.models.common.Success<com.torritra.models.lounge.LoungeResponse>();
                            success.setData(((app.mapping.LoungeRepository.LoungeState.Data) (loungeState)).getValue());
                            loungeResponse.setSuccess(success);
                            // Data is wrapped in a new CommonResponse, so getLoungeResponse holds
                            // the same shape as a Loaded result.
                            loungeViewModel.getLoungeResponse().setValue(loungeResponse);
                        } else
                            if (loungeState instanceof app.mapping.LoungeRepository.LoungeState.Failed) {
                                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                                java.lang.Throwable th = ((app.mapping.LoungeRepository.LoungeState.Failed) (loungeState)).getThrowable();
                                if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                    com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                    error.setCode(java.lang.String.valueOf(httpException.code()));
                                    error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.LoungeRepository.LoungeState.Failed) (loungeState)).getThrowable())).message());
                                } else
                                    if (th instanceof java.lang.Exception) {
                                        error.setCode("");
                                        error.setMessage(((app.mapping.LoungeRepository.LoungeState.Failed) (loungeState)).getThrowable().getMessage());
                                    }

                                // Lounge failures go to getLoungeError rather than a getError
                                // LiveData, so that is the one to observe for this kind.
                                loungeViewModel.getLoungeError().setValue(error);
                            }


                break;
            case 12:
                // Case 12 persists with saveMeetings and requires success data as case 3 does. It
                // converts failures with a try/catch instead of instanceof tests.
                com.torritra.viewmodels.meeting.MeetingsViewModel meetingsViewModel = (com.torritra.viewmodels.meeting.MeetingsViewModel) viewModel;
                app.mapping.MeetingResult.MeetingState meetingState = (app.mapping.MeetingResult.MeetingState) it;
                if (meetingState instanceof app.mapping.MeetingResult.MeetingState.Loading) {
                    meetingsViewModel.getLoading().setValue(true);
                } else
                    if (meetingState instanceof app.mapping.MeetingResult.MeetingState.Loaded) {
                        com.torritra.models.common.Success<com.torritra.models.meeting.MeetingResponse> success;
                        if ((((app.mapping.MeetingResult.MeetingState.Loaded) (meetingState)).getResult().getError() == null)) {
                            success = ((app.mapping.MeetingResult.MeetingState.Loaded) (meetingState)).getResult().getSuccess();
                            com.torritra.models.meeting.MeetingResponse data = (success == null) ? null : success.getData();
                            // An error-free meeting result without success data throws
                            // NullPointerException here, which skips the save and the publish
                            // below.
                            java.util.Objects.requireNonNull(data);
                            app.mapping.MeetingResult meetingsUseCase = meetingsViewModel.getMeetingsUseCase();
                            meetingsUseCase.getRepository().saveMeetings(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        meetingsViewModel.getMeetingsResponse().setValue(((app.mapping.MeetingResult.MeetingState.Loaded) (meetingState)).getResult());
                    } else
                        if (meetingState instanceof app.mapping.MeetingResult.MeetingState.Data) {
                            com.torritra.models.common.CommonResponse<com.torritra.models.meeting.MeetingResponse> meetingsResponse = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.meeting.MeetingResponse> success = new com.torritra.models.common.Success<com.torritra.models.meeting.MeetingResponse>();
                            success.setData(((app.mapping.MeetingResult.MeetingState.Data) (meetingState)).getValue());
                            meetingsResponse.setSuccess(success);
                            // Wrapping gives observers of getMeetingsResponse a CommonResponse
                            // from both Data and Loaded.
                            meetingsViewModel.getMeetingsResponse().setValue(meetingsResponse);
                        } else
                            if (meetingState instanceof app.mapping.MeetingResult.MeetingState.Failed) {
                                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                                // A cause that is not an HttpException makes this cast throw
                                // ClassCastException, which the catch below takes. A null
                                // throwable passes the cast but throws NullPointerException at
                                // code(), which is caught as well.
                                try {
                                    com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.MeetingResult.MeetingState.Failed) (meetingState)).getThrowable()));
                                    error.setCode(java.lang.String.valueOf(httpException.code()));
                                    error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.MeetingResult.MeetingState.Failed) (meetingState)).getThrowable())).message());
                                } catch (java.lang.Exception e) {
                                    // Failures that are not HTTP errors leave code and message unset.
                                }
                                // Runs whether or not the try block completed, so getMeetingsError
                                // receives an Error for every Failed state.
                                meetingsViewModel.getMeetingsError().setValue(error);
                            }


                break;
            case 13:
                // Case 13 tests Failed first, then Loading, then Loaded. Loaded publishes the
                // whole result on getTagSettingsResult.
                com.torritra.viewmodels.navigation.NavigationCallViewModel navigationViewModel = (com.torritra.viewmodels.navigation.NavigationCallViewModel) viewModel;
                app.mapping.NavigationCallRepository.NavigationCallState navigationState = (app.mapping.NavigationCallRepository.NavigationCallState) it;
                if (navigationState instanceof app.mapping.NavigationCallRepository.NavigationCallState.Failed) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    java.lang.Throwable th = ((app.mapping.NavigationCallRepository.NavigationCallState.Failed) (navigationState)).getThrowable();
                    if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                        com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                        error.setCode(java.lang.String.valueOf(httpException.code()));
                        error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.NavigationCallRepository.NavigationCallState.Failed) (navigationState)).getThrowable())).message());
                    } else
                        if (th instanceof java.lang.Exception) {
                            error.setCode("");
                            error.setMessage(((app.mapping.NavigationCallRepository.NavigationCallState.Failed) (navigationState)).getThrowable().getMessage());
                        }

                } else
                    if (navigationState instanceof app.mapping.NavigationCallRepository.NavigationCallState.Loading) {
                        // Loading raises the flag only when the state was not a Failed instance.
                        navigationViewModel.getLoading().setValue(true);
                    } else
                        if (navigationState instanceof app.mapping.NavigationCallRepository.NavigationCallState.Loaded) {
                            navigationViewModel.getTagSettingsResult().setValue(((app.mapping.NavigationCallRepository.NavigationCallState.Loaded) (navigationState)).getResult());
                        }


                break;
            case 14:
                // Case 14 combines the persisting pattern, saveNotifications with requireNonNull
                // on the success data, with conversion of failures into an Error on getError.
                com.torritra.viewmodels.notification.NotificationViewModel notificationViewModel = (com.torritra.viewmodels.notification.NotificationViewModel) viewModel;
                app.mapping.NotificationResult.NotificationState notificationState = (app.mapping.NotificationResult.NotificationState) it;
                if (notificationState instanceof app.mapping.NotificationResult.NotificationState.Loading) {
                    notificationViewModel.getLoading().setValue(true);
                } else
                    if (notificationState instanceof app.mapping.NotificationResult.NotificationState.Loaded) {
                        com.torritra.models.common.Success<com.torritra.models.notification.NotificationResponse> success;
                        if ((((app.mapping.NotificationResult.NotificationState.Loaded) (notificationState)).getResult().getError() == null)) {
                            success = ((app.mapping.NotificationResult.NotificationState.Loaded) (notificationState)).getResult().getSuccess();
                            com.torritra.models.notification.NotificationResponse data = (success == null) ? null : success.getData();
                            // A result with no error but no success data throws here, skipping
                            // both saveNotifications and the publish.
                            java.util.Objects.requireNonNull(data);
                            app.mapping.NotificationResult notificationUseCase = notificationViewModel.getNotificationUseCase();
                            // The notifications are saved on the io scheduler, and the result is
                            // published straight after without waiting.
                            notificationUseCase.getRepository().saveNotifications(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        notificationViewModel.getNotificationResult().setValue(((app.mapping.NotificationResult.NotificationState.Loaded) (notificationState)).getResult());
                    } else
                        if (notificationState instanceof app.mapping.NotificationResult.NotificationState.Data) {
                            // Data is wrapped so that getNotificationResult holds a CommonResponse
                            // from both Data and Loaded.
                            com.torritra.models.common.CommonResponse<com.torritra.models.notification.NotificationResponse> notificationResult = new com.torritra.models.common.CommonResponse();
                            com.torritra.models.common.Success<com.torritra.models.notification.NotificationResponse> success = new com.torritra.models.common.Success<com.torritra.models.notification.NotificationResponse>();
                            success.setData(((app.mapping.NotificationResult.NotificationState.Data) (notificationState)).getValue());
                            notificationResult.setSuccess(success);
                            notificationViewModel.getNotificationResult().setValue(notificationResult);
                        } else
                            if (notificationState instanceof app.mapping.NotificationResult.NotificationState.Failed) {
                                com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                                java.lang.Throwable th = ((app.mapping.NotificationResult.NotificationState.Failed) (notificationState)).getThrowable();
                                if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                    com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                    error.setCode(java.lang.String.valueOf(httpException.code()));
                                    error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.NotificationResult.NotificationState.Failed) (notificationState)).getThrowable())).message());
                                } else
                                    if (th instanceof java.lang.Exception) {
                                        error.setCode("");
                                        error.setMessage(((app.mapping.NotificationResult.NotificationState.Failed) (notificationState)).getThrowable().getMessage());
                                    }

                                // An Error is published for every failure, with code and message
                                // filled only for HttpException or Exception causes.
                                notificationViewModel.getError().setValue(error);
                            }


                break;
            case 15:
                // Case 15 unwraps the success data as case 0 does and publishes the
                // BookmarkListResponse itself. A result without a success part publishes null.
                com.torritra.viewmodels.profile.BookmarksListViewModel bookmarksViewModel = (com.torritra.viewmodels.profile.BookmarksListViewModel) viewModel;
                profileusecase.BookmarkListResult.State bookmarksState = (profileusecase.BookmarkListResult.State) it;
                if (bookmarksState instanceof profileusecase.BookmarkListResult.State.Loading) {
                    bookmarksViewModel.getLoading().setValue(true);
                } else
                    if (bookmarksState instanceof profileusecase.BookmarkListResult.State.Loaded) {
                        androidx.lifecycle.MutableLiveData<com.torritra.models.profile.BookmarkListResponse> bookmarksListResult = bookmarksViewModel.getBookmarksListResult();
                        com.torritra.models.common.Success<com.torritra.models.profile.BookmarkListResponse> success = ((profileusecase.BookmarkListResult.State.Loaded) (bookmarksState)).getResult().getSuccess();
                        bookmarksListResult.setValue((success == null) ? null : success.getData());
                    } else
                        if (bookmarksState instanceof profileusecase.BookmarkListResult.State.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((profileusecase.BookmarkListResult.State.Failed) (bookmarksState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((profileusecase.BookmarkListResult.State.Failed) (bookmarksState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((profileusecase.BookmarkListResult.State.Failed) (bookmarksState)).getThrowable().getMessage());
                                }

                            // Bookmark list failures use the standard conversion and go to
                            // getError.
                            bookmarksViewModel.getError().setValue(error);
                        }


                break;
            case 16:
                // Case 16 unwraps the BriefcaseNoteResponse from the success part. Observers of
                // getBriefcaseNoteResult see null when the Loaded result has no success part.
                com.torritra.viewmodels.profile.BriefcaseNoteViewModel briefcaseNoteViewModel = (com.torritra.viewmodels.profile.BriefcaseNoteViewModel) viewModel;
                profileusecase.BriefcaseNoteResult.BriefcaseNoteState briefcaseNoteState = (profileusecase.BriefcaseNoteResult.BriefcaseNoteState) it;
                if (briefcaseNoteState instanceof profileusecase.BriefcaseNoteResult.BriefcaseNoteState.Loading) {
                    briefcaseNoteViewModel.getLoading().setValue(true);
                } else
                    if (briefcaseNoteState instanceof profileusecase.BriefcaseNoteResult.BriefcaseNoteState.Loaded) {
                        androidx.lifecycle.MutableLiveData<com.torritra.models.profile.BriefcaseNoteResponse> briefcaseNoteResult = briefcaseNoteViewModel.getBriefcaseNoteResult();
                        com.torritra.models.common.Success<com.torritra.models.profile.BriefcaseNoteResponse> success = ((profileusecase.BriefcaseNoteResult.BriefcaseNoteState.Loaded) (briefcaseNoteState)).getResult().getSuccess();
                        briefcaseNoteResult.setValue((success == null) ? null : success.getData());
                    } else
                        if (briefcaseNoteState instanceof profileusecase.BriefcaseNoteResult.BriefcaseNoteState.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((profileusecase.BriefcaseNoteResult.BriefcaseNoteState.Failed) (briefcaseNoteState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((profileusecase.BriefcaseNoteResult.BriefcaseNoteState.Failed) (briefcaseNoteState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((profileusecase.BriefcaseNoteResult.BriefcaseNoteState.Failed) (briefcaseNoteState)).getThrowable().getMessage());
                                }

                            // Briefcase note failures use the standard conversion and go to
                            // getError.
                            briefcaseNoteViewModel.getError().setValue(error);
                        }


                break;
            case 17:
                // Case 17 saves through the view model's saveJoinRoom rather than a repository
                // chain, so this class picks no scheduler for that save.
                com.torritra.viewmodels.room.RoomViewModel roomViewModel = (com.torritra.viewmodels.room.RoomViewModel) viewModel;
                app.mapping.JoinRoomResult.RoomState roomState = (app.mapping.JoinRoomResult.RoomState) it;
                if (roomState instanceof app.mapping.JoinRoomResult.RoomState.Loading) {
                    roomViewModel.isLoading().setValue(true);
                } else
                    if (roomState instanceof app.mapping.JoinRoomResult.RoomState.Loaded) {
                        if ((((app.mapping.JoinRoomResult.RoomState.Loaded) (roomState)).getResult().getError() == null)) {
                            com.torritra.models.common.Success<com.torritra.models.joinroom.JoinRoomResponse> success = ((app.mapping.JoinRoomResult.RoomState.Loaded) (roomState)).getResult().getSuccess();
                            com.torritra.models.joinroom.JoinRoomResponse data = (success == null) ? null : success.getData();
                            // requireNonNull throws when an error-free result has no success data,
                            // and then neither saveJoinRoom nor the publish runs.
                            java.util.Objects.requireNonNull(data);
                            roomViewModel.saveJoinRoom(data);
                        }
                        // The whole result, error part included, goes to getJoinRoomResultCopy.
                        roomViewModel.getJoinRoomResultCopy().setValue(((app.mapping.JoinRoomResult.RoomState.Loaded) (roomState)).getResult());
                    } else
                        if (roomState instanceof app.mapping.JoinRoomResult.RoomState.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((app.mapping.JoinRoomResult.RoomState.Failed) (roomState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.JoinRoomResult.RoomState.Failed) (roomState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((app.mapping.JoinRoomResult.RoomState.Failed) (roomState)).getThrowable().getMessage());
                                }

                            // Join failures are published on getJoinRoomError, using the same
                            // HttpException or Exception conversion as the other branches.
                            roomViewModel.getJoinRoomError().setValue(error);
                        }


                break;
            case 18:
                com.torritra.viewmodels.session.SessionViewModel sessionViewModel = (com.torritra.viewmodels.session.SessionViewModel) viewModel;
                app.mapping.SessionRepository.SessionState sessionState = (app.mapping.SessionRepository.SessionState) it;
                // Case 18 passes every SessionState to handleSessionState, as case 5 does, so no
                // Loading or Failed handling lives here.
                sessionViewModel.handleSessionState(sessionState);
                break;
            case 19:
                // Case 19 publishes the SponsorAdAnalyticsRequest data from the success part on
                // getSponsorAdRequest. It publishes null when the Loaded result has no success
                // part.
                com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel sponsorAdViewModel = (com.torritra.viewmodels.sponsorAd.SponsorAdAnalyticsViewModel) viewModel;
                app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState sponsorAdState = (app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState) it;
                if (sponsorAdState instanceof app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState.Loading) {
                    sponsorAdViewModel.getLoading().setValue(true);
                } else
                    if (sponsorAdState instanceof app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState.Loaded) {
                        androidx.lifecycle.MutableLiveData<com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest> sponsorAdRequest = sponsorAdViewModel.getSponsorAdRequest();
                        com.torritra.models.common.Success<com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest> success = ((app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState.Loaded) (sponsorAdState)).getResult().getSuccess();
                        sponsorAdRequest.setValue((success == null) ? null : success.getData());
                    } else
                        if (sponsorAdState instanceof app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState.Failed) (sponsorAdState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState.Failed) (sponsorAdState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((app.mapping.SponsorAdAnalyticsResult.SponsorAdAnalyticsState.Failed) (sponsorAdState)).getThrowable().getMessage());
                                }

                            // Sponsor ad failures use the standard conversion and go to getError.
                            sponsorAdViewModel.getError().setValue(error);
                        }


                break;
            case 20:
                // Case 20 publishes the whole profile-setting result on getUpdateResponse and
                // turns failures into an Error on getError.
                com.torritra.viewmodels.user.ProfileSettingViewModel profileSettingViewModel = (com.torritra.viewmodels.user.ProfileSettingViewModel) viewModel;
                app.mapping.ProfileSettingRepository.ProfileSettingState profileSettingState = (app.mapping.ProfileSettingRepository.ProfileSettingState) it;
                if (profileSettingState instanceof app.mapping.ProfileSettingRepository.ProfileSettingState.Loading) {
                    profileSettingViewModel.getLoading().setValue(true);
                } else
                    if (profileSettingState instanceof app.mapping.ProfileSettingRepository.ProfileSettingState.Loaded) {
                        profileSettingViewModel.getUpdateResponse().setValue(((app.mapping.ProfileSettingRepository.ProfileSettingState.Loaded) (profileSettingState)).getResult());
                    } else
                        if (profileSettingState instanceof app.mapping.ProfileSettingRepository.ProfileSettingState.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((app.mapping.ProfileSettingRepository.ProfileSettingState.Failed) (profileSettingState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((app.mapping.ProfileSettingRepository.ProfileSettingState.Failed) (profileSettingState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((app.mapping.ProfileSettingRepository.ProfileSettingState.Failed) (profileSettingState)).getThrowable().getMessage());
                                }

                            profileSettingViewModel.getError().setValue(error);
                        }


                break;
            case 21:
                // Case 21 handles language results the same way: the whole result goes to
                // getLanguagesResponse, and failures go to getError.
                com.torritra.viewmodels.user.UserLanguageViewModel languageViewModel = (com.torritra.viewmodels.user.UserLanguageViewModel) viewModel;
                userusecases.UserLanguageResult.UserLanguageState languageState = (userusecases.UserLanguageResult.UserLanguageState) it;
                if (languageState instanceof userusecases.UserLanguageResult.UserLanguageState.Loading) {
                    languageViewModel.getLoading().setValue(true);
                } else
                    if (languageState instanceof userusecases.UserLanguageResult.UserLanguageState.Loaded) {
                        languageViewModel.getLanguagesResponse().setValue(((userusecases.UserLanguageResult.UserLanguageState.Loaded) (languageState)).getResult());
                    } else
                        if (languageState instanceof userusecases.UserLanguageResult.UserLanguageState.Failed) {
                            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                            java.lang.Throwable th = ((userusecases.UserLanguageResult.UserLanguageState.Failed) (languageState)).getThrowable();
                            if (th instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (th));
                                error.setCode(java.lang.String.valueOf(httpException.code()));
                                error.setMessage(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) (((userusecases.UserLanguageResult.UserLanguageState.Failed) (languageState)).getThrowable())).message());
                            } else
                                if (th instanceof java.lang.Exception) {
                                    error.setCode("");
                                    error.setMessage(((userusecases.UserLanguageResult.UserLanguageState.Failed) (languageState)).getThrowable().getMessage());
                                }

                            languageViewModel.getError().setValue(error);
                        }


                break;
            // Reached only for kind 22, because every constructor writes a value from 0 to 22 and
            // cases 0 to 21 are listed. The state goes unchanged to handleState.
            default:
                com.torritra.viewmodels.userinteraction.UserInteractionViewModel interactionViewModel = (com.torritra.viewmodels.userinteraction.UserInteractionViewModel) viewModel;
                app.mapping.UserInteractionRepository.UserInteractionState interactionState = (app.mapping.UserInteractionRepository.UserInteractionState) it;
                interactionViewModel.handleState(interactionState);
                break;
        }
    }
}
