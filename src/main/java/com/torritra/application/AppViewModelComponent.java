/*
 * Maps view-model class names to providers that build a new view model, with newly made
 * dependencies, each time they are asked. The map is rebuilt on every call, and each component's
 * factory-built providers capture that component's own SavedStateHandle. Application and activity
 * components take only the key set from an instance built with a null handle. The nested builder
 * creates a separate component, with its handle, each time it is built.
 */
package com.torritra.application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.viewmodel.ViewModelFactory;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-model-level component: one provider per view model that needs its use case. The view
 * models ViewModelFactory knows are built through it with their code.
 */
public final class AppViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    final AppComponent app;
    /**
     * Captured by the ViewModelFactory-based providers and passed to create(). It is null for the
     * instance AppComponent builds to read keys, and for any component built before
     * savedStateHandle() was called.
     */
    final SavedStateHandle handle;

    AppViewModelComponent(AppComponent app, SavedStateHandle handle) {
        this.app = app;
        this.handle = handle;
    }

    /**
     * Returns a new HashMap on every call. Nothing is constructed here: each lambda runs only when
     * its provider's get() is called, and every get() creates a fresh view model.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        put(map, com.torritra.viewmodels.ChatUsersViewModel.class, () -> new ViewModelFactory((app.mapping.ChatUsersResult::new), 0).create(handle));
        put(map, com.torritra.viewmodels.chat.SendMessagesViewModel.class, () -> new ViewModelFactory((app.mapping.SendMessageResult::new), 1).create(handle));
        put(map, com.torritra.viewmodels.event_list.EventListViewModel.class, () -> new ViewModelFactory((app.mapping.EventListRepository::new), 2).create(handle));
        put(map, com.torritra.viewmodels.exhibitor.CreatePollViewModel.class, () -> new ViewModelFactory((app.mapping.CreatePollRepository::new), 3).create(handle));
        put(map, com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel.class, () -> new ViewModelFactory((app.mapping.CreateQnAQuestionRepository::new), 4).create(handle));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel.class, () -> new ViewModelFactory((app.mapping.ExhibitorCategoryListUseCase::new), 5).create(handle));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorListViewModel.class, () -> new ViewModelFactory((app.mapping.ExhibitorListRepository::new), 6).create(handle));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel.class, () -> new ViewModelFactory((app.mapping.ExhibitorCategoryTagListUseCase::new), 7).create(handle));
        put(map, com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel.class, () -> new ViewModelFactory((app.mapping.QnAVoteRepository::new), 8).create(handle));
        put(map, com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel.class, () -> new ViewModelFactory((app.mapping.SubmitQnAAnswersRepository::new), 9).create(handle));
        put(map, com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel.class, () -> new ViewModelFactory((app.mapping.ExhibitorCentralRepository::new), 10).create(handle));
        put(map, com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel.class, () -> new ViewModelFactory((app.mapping.LeaderBoardPointRepository::new), 11).create(handle));
        put(map, com.torritra.viewmodels.lounge.LoungeViewModel.class, () -> new ViewModelFactory((app.mapping.LoungeRepository::new), 12).create(handle));
        put(map, com.torritra.viewmodels.meeting.MeetingInteractionViewModel.class, () -> new ViewModelFactory((app.mapping.MeetingInteractionRepository::new), 13).create(handle));
        put(map, com.torritra.viewmodels.mysession.MySessionViewModel.class, () -> new ViewModelFactory((app.mapping.MySessionRepository::new), 14).create(handle));
        put(map, com.torritra.viewmodels.navigation.NavigationCallViewModel.class, () -> new ViewModelFactory((app.mapping.NavigationCallRepository::new), 15).create(handle));
        put(map, com.torritra.viewmodels.people.PeopleFilterViewModel.class, () -> new ViewModelFactory((app.mapping.PeopleFilterRepository::new), 16).create(handle));
        put(map, com.torritra.viewmodels.profile.BriefcaseDownloadViewModel.class, () -> new ViewModelFactory((profileusecase.BriefcaseDownloadRepository::new), 17).create(handle));
        put(map, com.torritra.viewmodels.profile.FilesActionViewModel.class, () -> new ViewModelFactory((profileusecase.FileActionUseCase::new), 18).create(handle));
        put(map, com.torritra.viewmodels.profile.ProfileSectionsViewModel.class, () -> new ViewModelFactory((profileusecase.ProfileSectionsUseCase::new), 19).create(handle));
        put(map, com.torritra.viewmodels.session.SessionFilterViewModel.class, () -> new ViewModelFactory((app.mapping.SessionFilterUseCase::new), 20).create(handle));
        put(map, com.torritra.viewmodels.statecall.StateCallViewModel.class, () -> new ViewModelFactory((app.mapping.StateCallRepository::new), 21).create(handle));
        put(map, com.torritra.viewmodels.survey.SurveyQuestionsViewModel.class, () -> new ViewModelFactory((app.mapping.SurveyQuestionsRepository::new), 22).create(handle));
        put(map, com.torritra.viewmodels.user.UserTimeZoneViewModel.class, () -> new ViewModelFactory((app.user.UserTimeZoneRepository::new), 23).create(handle));
        put(map, com.torritra.viewmodels.usermeeting.UserMeetingViewModel.class, () -> new ViewModelFactory((app.mapping.UserMeetingRepository::new), 24).create(handle));
        // From here on, each provider calls the view-model constructor itself with newly made
        // dependencies. The handle is not passed, so these view models receive no SavedStateHandle
        // through this map.
        put(map, com.torritra.viewmodels.analytics.AnalyticsViewModel.class, () -> new com.torritra.viewmodels.analytics.AnalyticsViewModel(new domain.AnalyticsUseCase()));
        put(map, com.torritra.viewmodels.chat.AttendeeViewModel.class, () -> new com.torritra.viewmodels.chat.AttendeeViewModel(new domain.AttendeeUseCase()));
        put(map, com.torritra.viewmodels.chat.ChatMessagesViewModel.class, () -> new com.torritra.viewmodels.chat.ChatMessagesViewModel(new domain.ChatMessagesUseCase()));
        // Two dependencies, both created anew on each get(), so no two DeleteChatViewModel
        // instances share a dependency.
        put(map, com.torritra.viewmodels.chat.DeleteChatViewModel.class, () -> new com.torritra.viewmodels.chat.DeleteChatViewModel(new domain.DeleteChatUseCase(), new domain.DeleteChatDataUseCase()));
        put(map, com.torritra.viewmodels.chat.SetReactionViewModel.class, () -> new com.torritra.viewmodels.chat.SetReactionViewModel(new app.mapping.SetReactionRepository()));
        put(map, com.torritra.viewmodels.chat.UsersViewModel.class, () -> new com.torritra.viewmodels.chat.UsersViewModel(new app.mapping.UsersResult()));
        put(map, com.torritra.viewmodels.contest.ContestOptionsViewModel.class, () -> new com.torritra.viewmodels.contest.ContestOptionsViewModel(new app.mapping.ContestRepository()));
        // This dependency comes from the package mapping, while its neighbours use app.mapping.
        put(map, com.torritra.viewmodels.contest.ContestViewModel.class, () -> new com.torritra.viewmodels.contest.ContestViewModel(new mapping.ContestListRepository()));
        put(map, com.torritra.viewmodels.contest.CreateContestViewModel.class, () -> new com.torritra.viewmodels.contest.CreateContestViewModel(new app.mapping.CreateContestRepository()));
        put(map, com.torritra.viewmodels.eventbanner.EventBannerViewModel.class, () -> new com.torritra.viewmodels.eventbanner.EventBannerViewModel(new app.mapping.EventBannerRepository()));
        put(map, com.torritra.viewmodels.exhibitor.ActionPollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ActionPollViewModel(new app.mapping.ActionPollResult()));
        put(map, com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel.class, () -> new com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel(new app.mapping.DeleteQnAQuestionRepository()));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel(new app.mapping.ExhibitorAddBookMarkListUseCase()));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel(new app.mapping.ExhibitorProfileRepository()));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel(new app.mapping.ExhibitorRatingRepository()));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel(new app.mapping.ExhibitorRemoveBookMarkListUseCase()));
        put(map, com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel.class, () -> new com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel(new app.mapping.ExhibitorTeamMemberRepository()));
        put(map, com.torritra.viewmodels.exhibitor.GetPollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GetPollViewModel(new app.mapping.GetPollResult()));
        put(map, com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel(new app.mapping.GetQnAQuestionsResult()));
        put(map, com.torritra.viewmodels.exhibitor.GroupChatViewModel.class, () -> new com.torritra.viewmodels.exhibitor.GroupChatViewModel(new app.mapping.GroupChatResult()));
        put(map, com.torritra.viewmodels.session.SessionDetailViewModel.class, () -> new com.torritra.viewmodels.session.SessionDetailViewModel(new app.mapping.SessionDetailRepository()));
        put(map, com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel.class, () -> new com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel(new app.mapping.SubmitVotePollRepository()));
        put(map, com.torritra.viewmodels.meeting.MeetingJoinViewModel.class, () -> new com.torritra.viewmodels.meeting.MeetingJoinViewModel(new app.mapping.MeetingJoinRepository()));
        put(map, com.torritra.viewmodels.meeting.MeetingsViewModel.class, () -> new com.torritra.viewmodels.meeting.MeetingsViewModel(new app.mapping.MeetingResult()));
        put(map, com.torritra.viewmodels.navigation.LiveStatusViewModel.class, () -> new com.torritra.viewmodels.navigation.LiveStatusViewModel(new app.mapping.LiveStatusRepository()));
        put(map, com.torritra.viewmodels.notification.NotificationMarkReadViewModel.class, () -> new com.torritra.viewmodels.notification.NotificationMarkReadViewModel(new app.mapping.NotificationMarkReadRepository()));
        put(map, com.torritra.viewmodels.notification.NotificationViewModel.class, () -> new com.torritra.viewmodels.notification.NotificationViewModel(new app.mapping.NotificationResult()));
        put(map, com.torritra.viewmodels.people.RecommendationViewModel.class, () -> new com.torritra.viewmodels.people.RecommendationViewModel(new app.mapping.RecommendationRepository()));
        put(map, com.torritra.viewmodels.profile.BookmarksListViewModel.class, () -> new com.torritra.viewmodels.profile.BookmarksListViewModel(new profileusecase.BookmarkListResult()));
        put(map, com.torritra.viewmodels.profile.BriefcaseFilesViewModel.class, () -> new com.torritra.viewmodels.profile.BriefcaseFilesViewModel(new profileusecase.BriefcaseFilesRepository()));
        put(map, com.torritra.viewmodels.profile.BriefcaseNoteViewModel.class, () -> new com.torritra.viewmodels.profile.BriefcaseNoteViewModel(new profileusecase.BriefcaseNoteResult()));
        // Three new dependencies per get(), the most of any entry in this map.
        put(map, com.torritra.viewmodels.room.RoomViewModel.class, () -> new com.torritra.viewmodels.room.RoomViewModel(new app.mapping.RoomUseCase(), new app.mapping.JoinRoomValidationUseCase(), new app.mapping.JoinRoomResult()));
        put(map, com.torritra.viewmodels.speaker.SpeakerViewModel.class, () -> new com.torritra.viewmodels.speaker.SpeakerViewModel(new app.mapping.SpeakerRepository()));
        put(map, com.torritra.viewmodels.session.SessionViewModel.class, () -> new com.torritra.viewmodels.session.SessionViewModel(new app.mapping.SessionRepository()));
        put(map, com.torritra.viewmodels.feed.FeedViewModel.class, () -> new com.torritra.viewmodels.feed.FeedViewModel(new app.mapping.FeedRepository()));
        put(map, com.torritra.viewmodels.leaderboard.LeaderBoardViewModel.class, () -> new com.torritra.viewmodels.leaderboard.LeaderBoardViewModel(new app.mapping.LeaderBoardRepository()));
        put(map, com.torritra.viewmodels.survey.SurveyViewModel.class, () -> new com.torritra.viewmodels.survey.SurveyViewModel(new app.mapping.SurveyRepository()));
        put(map, com.torritra.viewmodels.user.ProfileSettingViewModel.class, () -> new com.torritra.viewmodels.user.ProfileSettingViewModel(new app.mapping.ProfileSettingRepository()));
        // Last entry: 64 in all, each keyed by a different class, so no put overwrites another.
        put(map, com.torritra.viewmodels.user.UserViewModel.class, () -> new com.torritra.viewmodels.user.UserViewModel(new usecase.UserUseCase()));
        // The caller owns the returned map. Changing it affects neither later calls nor other
        // components.
        return map;
    }

    /**
     * Keys each provider by Class.getName(), the binary name. For example, UsersViewModel gives
     * com.torritra.viewmodels.chat.UsersViewModel, and a nested class would give Outer$Inner. If a
     * class appeared twice, HashMap.put would keep only the last provider.
     */
    private static void put(Map<String, Provider<ViewModel>> map, Class<? extends ViewModel> type, Provider<ViewModel> provider) {
        map.put(type.getName(), provider);
    }

    /**
     * Created by AppActivityComponent for its view-model factory. build() may run with or without
     * a prior savedStateHandle() call.
     */
    static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent app;
        private SavedStateHandle handle;

        Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Returns this for chaining. A second call replaces the first handle.
            this.handle = handle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build makes a new component holding the current handle. The builder keeps that
            // handle, so a later build without a new savedStateHandle() call reuses it.
            return new AppViewModelComponent(app, handle);
        }
    }
}
