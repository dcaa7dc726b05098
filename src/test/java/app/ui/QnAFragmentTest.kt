package app.ui

import android.view.View
import app.sessions.FeedAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.openFirstSession
import testutil.signIn
import com.torritra.ui.activity.session.SessionDetailActivity

@RunWith(RobolectricTestRunner::class)
class QnAFragmentTest {
    @Test
    fun qnaPanelListsTheSessionsQuestionsWithTheirText() {
        signIn().putBoolean("IsLoggedIn", true)
        backend.Server.backend.questions.first { it["id"] == 3 }["answer"] = "Yes, after the talk."
        val activity = openFirstSession()
        val pager = activity.binding.contentLayout.viewPager
        idleUntil { pager.adapter != null }
        activity.binding.contentLayout.engagementBar.qnaButton.performClick()
        val qna = (pager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(pager.currentItem) as QnAFragment
        idleUntil { qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("3"), qna.questions.map { it.id })
        val row = qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder
        assertEquals("Will slides be shared?" to "Yes, after the talk.", row.binding!!.tvQuestion.text.toString() to row.binding!!.tvAnswer.text.toString())
        assertEquals(false to true, row.binding!!.primaryActionLayout.isShown to (row.binding!!.deleteIcon.drawable != null))
        row.binding!!.deleteIcon.performClick()
        idleUntil { qna.questions.isEmpty() }
        assertEquals(View.VISIBLE, qna.getBinding().emptyView.visibility)
        assertEquals(emptyList<Any>(), backend.Server.backend.questions.filter { it["moduleType"] == "SESSION" })
    }
}
