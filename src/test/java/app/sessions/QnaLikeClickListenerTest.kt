package app.sessions

import app.ui.QnAFragment
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class QnaLikeClickListenerTest {
    @Test
    fun likingAQuestionCountsItAtOnceAndTellsTheServer() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java).setup().get()
        val qna = QnAFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, qna).commitNow()
        idleUntil { qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) != null }
        val row = qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder
        row.binding!!.likeIcon.performClick()
        assertEquals("YES", qna.questions[0].isLiked)
        assertEquals(2, qna.questions[0].likes)
        idleUntil { (backend.Server.backend.questions[0]["likes"] as Set<*>).contains("101") }
    }
}
