/*
 * Builds one of twenty-five view models, chosen by an integer code fixed at construction, around a
 * dependency drawn from an InstanceProvider. The constructor stores the code and the provider.
 * Later, create switches on that code, calls get on the provider and casts the result to the
 * repository or use case that the chosen view model's constructor takes. The code and the provider
 * must be paired correctly when the factory is built, because the cast is only checked when create
 * runs.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.inject.InstanceProvider;
import app.lifecycle.ViewModelCreator;
import app.mapping.ChatUsersResult;
import app.mapping.CreatePollRepository;
import app.mapping.CreateQnAQuestionRepository;
import app.mapping.EventListRepository;
import app.mapping.ExhibitorCategoryListUseCase;
import app.mapping.ExhibitorCategoryTagListUseCase;
import app.mapping.ExhibitorCentralRepository;
import app.mapping.ExhibitorListRepository;
import app.mapping.LeaderBoardPointRepository;
import app.mapping.LoungeRepository;
import app.mapping.MeetingInteractionRepository;
import app.mapping.MySessionRepository;
import app.mapping.NavigationCallRepository;
import app.mapping.PeopleFilterRepository;
import app.mapping.QnAVoteRepository;
import app.mapping.SendMessageResult;
import app.mapping.SessionFilterUseCase;
import app.mapping.StateCallRepository;
import app.mapping.SubmitQnAAnswersRepository;
import app.mapping.SurveyQuestionsRepository;
import app.mapping.UserMeetingRepository;
import profileusecase.BriefcaseDownloadRepository;
import profileusecase.FileActionUseCase;
import profileusecase.ProfileSectionsUseCase;
import app.user.UserTimeZoneRepository;

import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.chat.SendMessagesViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.CreatePollViewModel;
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel;
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel;
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel;
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel;
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.mysession.MySessionViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.people.PeopleFilterViewModel;
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel;
import com.torritra.viewmodels.profile.FilesActionViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.statecall.StateCallViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;

/**
 * Each instance is tied to a single view model kind for its whole life, since both fields are
 * final and set only in the constructor.
 */
public final class ViewModelFactory implements ViewModelCreator {
	/**
	 * Supplies the dependency for the selected view model. get is called again on every create
	 * call, so each built view model gets whatever that call returns.
	 */
	private final InstanceProvider<?> provider;
	/**
	 * Selects the branch in create: 0 through 23 map to specific view models, and any other value,
	 * including 24 or a negative number, builds a UserMeetingViewModel.
	 */
	private final int type;

	/**
	 * The parameters are named the other way round from the fields: the InstanceProvider argument
	 * called type becomes the provider field, and the int called provider becomes the type field.
	 */
	public ViewModelFactory(InstanceProvider<?> type, int provider) {
		this.type = provider;
		// Every branch, including the default branch for codes outside 0 to 24, stores the same
		// argument, so the stored provider does not depend on the code.
		switch(provider) {
			case 0:
			default:
				this.provider = type;
				break;
			case 1:
				this.provider = type;
				break;
			case 2:
				this.provider = type;
				break;
			case 3:
				this.provider = type;
				break;
			case 4:
				this.provider = type;
				break;
			case 5:
				this.provider = type;
				break;
			case 6:
				this.provider = type;
				break;
			case 7:
				this.provider = type;
				break;
			case 8:
				this.provider = type;
				break;
			case 9:
				this.provider = type;
				break;
			case 10:
				this.provider = type;
				break;
			case 11:
				this.provider = type;
				break;
			case 12:
				this.provider = type;
				break;
			case 13:
				this.provider = type;
				break;
			case 14:
				this.provider = type;
				break;
			case 15:
				this.provider = type;
				break;
			case 16:
				this.provider = type;
				break;
			case 17:
				this.provider = type;
				break;
			case 18:
				this.provider = type;
				break;
			case 19:
				this.provider = type;
				break;
			case 20:
				this.provider = type;
				break;
			case 21:
				this.provider = type;
				break;
			case 22:
				this.provider = type;
				break;
			case 23:
				this.provider = type;
				break;
			case 24:
				this.provider = type;
		}
	}

	/**
	 * For example, a factory built with code 12 returns a LoungeViewModel holding the provider's
	 * object cast to LoungeRepository; if the provider yields some other type, the cast throws
	 * ClassCastException here rather than at construction.
	 */
	@Override
	public ViewModel create(SavedStateHandle extras) {
		// Each case returns at once, so no branch falls through to the next despite the cases
		// being listed out of numeric order.
		switch(this.type) {
			case 1:
				// Code 1 expects the provider to yield a SendMessageResult, which becomes the
				// dependency of the messaging view model.
				return new SendMessagesViewModel((SendMessageResult) this.provider.get());
			case 2:
				return new EventListViewModel((EventListRepository) this.provider.get());
			case 3:
				return new CreatePollViewModel((CreatePollRepository) this.provider.get());
			case 4:
				return new CreateQnAQuestionsViewModel((CreateQnAQuestionRepository) this.provider.get());
			case 5:
				return new ExhibitorCategoryListViewModel((ExhibitorCategoryListUseCase) this.provider.get());
			case 6:
				return new ExhibitorListViewModel((ExhibitorListRepository) this.provider.get());
			case 7:
				return new ExhibitorTagListViewModel((ExhibitorCategoryTagListUseCase) this.provider.get());
			case 8:
				return new GetQnAVoteViewModel((QnAVoteRepository) this.provider.get());
			case 9:
				return new SubmitQnAAnswersViewModel((SubmitQnAAnswersRepository) this.provider.get());
			case 10:
				return new ExhibitorCentralViewModel((ExhibitorCentralRepository) this.provider.get());
			case 11:
				return new LeaderBoardPointViewModel((LeaderBoardPointRepository) this.provider.get());
			case 12:
				return new LoungeViewModel((LoungeRepository) this.provider.get());
			case 13:
				return new MeetingInteractionViewModel((MeetingInteractionRepository) this.provider.get());
			case 14:
				return new MySessionViewModel((MySessionRepository) this.provider.get());
			case 15:
				return new NavigationCallViewModel((NavigationCallRepository) this.provider.get());
			case 16:
				return new PeopleFilterViewModel((PeopleFilterRepository) this.provider.get());
			case 17:
				return new BriefcaseDownloadViewModel((BriefcaseDownloadRepository) this.provider.get());
			case 18:
				// Codes 18, 19 and 20 take use case types rather than repositories; the same cast
				// rule applies.
				return new FilesActionViewModel((FileActionUseCase) this.provider.get());
			case 19:
				return new ProfileSectionsViewModel((ProfileSectionsUseCase) this.provider.get());
			case 20:
				return new SessionFilterViewModel((SessionFilterUseCase) this.provider.get());
			case 21:
				return new StateCallViewModel((StateCallRepository) this.provider.get());
			case 22:
				return new SurveyQuestionsViewModel((SurveyQuestionsRepository) this.provider.get());
			case 23:
				return new UserTimeZoneViewModel((UserTimeZoneRepository) this.provider.get());
			// The default case comes before case 0 in the listing but is only reached by codes
			// that match no case label; 0 still goes to its own case below.
			default:
				return new UserMeetingViewModel((UserMeetingRepository) this.provider.get());
			// Code 0 is also the constructor's default bucket, but here it has its own branch and
			// builds a ChatUsersViewModel from a ChatUsersResult.
			case 0:
				return new ChatUsersViewModel((ChatUsersResult) this.provider.get());
		}
	}
}
