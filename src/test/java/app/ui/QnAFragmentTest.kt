package app.ui

import android.content.Intent
import app.sessions.FeedAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.plantToken
import com.torritra.ui.activity.session.SessionDetailActivity

@RunWith(RobolectricTestRunner::class)
class QnAFragmentTest {
    @Test
    fun qnaPanelListsTheSessionsQuestionsWithTheirText() {
        plantToken("t6")
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", 1)
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val qna = QnAFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, qna).commitNow()
        idleUntil { qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("3"), qna.questions.map { it.id })
        val row = qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder
        assertEquals("Will slides be shared?", row.binding!!.tvQuestion.text.toString())
    }
}
