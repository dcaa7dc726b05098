package app.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.sessions.FeedAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.logIn
import testutil.openFirstSession
import com.torritra.ui.activity.session.SessionDetailActivity

@RunWith(RobolectricTestRunner::class)
class QnAFragmentTest {
    @Test
    fun qnaPanelListsTheSessionsQuestionsWithTheirText() {
        logIn().putBoolean("IsLoggedIn", true)
        backend.Server.backend.questions.first { it["id"] == 3 }["answer"] = "Yes, after the talk."
        val activity = openFirstSession()
        val pager = activity.binding.contentLayout.viewPager
        idleUntil { pager.adapter != null }
        activity.binding.contentLayout.engagementBar.qnaButton.performClick()
        val qna = (pager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(pager.currentItem) as QnAFragment
        idleUntil { qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("3"), qna.questions.map { it.id })
        idleUntil { qna.getBinding().profileImage.drawable is BitmapDrawable }
        assertEquals(true, qna.getBinding().profileImage.drawable is BitmapDrawable)
        val row = qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder
        assertEquals("Will slides be shared?" to "Yes, after the talk.", row.binding!!.tvQuestion.text.toString() to row.binding!!.tvAnswer.text.toString())
        assertEquals(false to true, row.binding!!.primaryActionLayout.isShown to (row.binding!!.deleteIcon.drawable != null))
        row.binding!!.deleteIcon.performClick()
        idleUntil { qna.questions.isEmpty() }
        assertEquals(View.VISIBLE, qna.getBinding().emptyView.visibility)
        assertEquals(emptyList<Any>(), backend.Server.backend.questions.filter { it["moduleType"] == "SESSION" })
    }
}
