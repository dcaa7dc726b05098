package app.ui

import adapters.SessionsAdapter
import android.content.Intent
import android.view.View
import app.sessions.FeedAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.openTab
import testutil.signIn
import com.torritra.ui.activity.session.SessionDetailActivity

@RunWith(RobolectricTestRunner::class)
class QnAFragmentTest {
    @Test
    fun qnaPanelListsTheSessionsQuestionsWithTheirText() {
        signIn().putBoolean("IsLoggedIn", true)
        backend.Server.backend.questions.first { it["id"] == 3 }["answer"] = "Yes, after the talk."
        val list = openTab("AGENDA").agendaFragment.getBinding().sessionRecyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as SessionsAdapter.ViewHolder).binding.joinButton.performClick()
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component?.className == SessionDetailActivity::class.java.name }
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, next).setup().get()
        val pager = activity.binding.contentLayout.viewPager
        idleUntil { pager.adapter != null }
        activity.binding.contentLayout.engagementBar.qnaButton.performClick()
        val qna = (pager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(pager.currentItem) as QnAFragment
        idleUntil { qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("3"), qna.questions.map { it.id })
        val row = qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder
        assertEquals("Will slides be shared?" to "Yes, after the talk.", row.binding!!.tvQuestion.text.toString() to row.binding!!.tvAnswer.text.toString())
        row.binding!!.deleteIcon.performClick()
        idleUntil { qna.questions.isEmpty() }
        assertEquals(View.VISIBLE, qna.getBinding().emptyView.visibility)
        assertEquals(emptyList<Any>(), backend.Server.backend.questions.filter { it["moduleType"] == "SESSION" })
    }
}
