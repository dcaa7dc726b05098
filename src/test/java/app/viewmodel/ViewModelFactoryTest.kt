/*
 * A single Robolectric test checks that the ViewModelProvider of a running EventListActivity can
 * build each listed view model class. The test backend is started and its address stored in
 * Store.baseUrl before the activity is set up. The provider's factory, not the test, decides how
 * each view model is constructed.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.torritra.di.Store
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.mysession.MySessionViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {

    @Test
    fun theScreensFactoryBuildsEachViewModelOfItsCode() {
        Store.baseUrl = backend.Server.start(0)
        // With the activity as owner, ViewModelProvider uses the activity's default factory, so
        // the test covers whatever factory that activity supplies.
        val provider = ViewModelProvider(Robolectric.buildActivity(EventListActivity::class.java).setup().get())
        // Each class's simple name is the assertion message, so a failure names the class.
        // provider.get throws when the factory cannot build a class, which fails the test at that
        // class.
        listOf(ChatUsersViewModel::class, SendMessagesViewModel::class, EventListViewModel::class, CreatePollViewModel::class,
            CreateQnAQuestionsViewModel::class, ExhibitorCategoryListViewModel::class, ExhibitorListViewModel::class,
            ExhibitorTagListViewModel::class, GetQnAVoteViewModel::class, SubmitQnAAnswersViewModel::class, ExhibitorCentralViewModel::class,
            LeaderBoardPointViewModel::class, LoungeViewModel::class, MeetingInteractionViewModel::class, MySessionViewModel::class,
            NavigationCallViewModel::class, PeopleFilterViewModel::class, BriefcaseDownloadViewModel::class, FilesActionViewModel::class,
            ProfileSectionsViewModel::class, SessionFilterViewModel::class, StateCallViewModel::class, SurveyQuestionsViewModel::class,
            UserTimeZoneViewModel::class, UserMeetingViewModel::class
        ).forEach { assertTrue(it.simpleName, it.isInstance(provider.get(it.java))) }
    }
}
