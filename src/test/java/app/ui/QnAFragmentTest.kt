package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken
import com.torritra.ui.activity.session.SessionDetailActivity

@RunWith(RobolectricTestRunner::class)
class QnAFragmentTest {
    @Test
    fun qnaPanelListsTheQuestionsMostLikedFirst() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java).setup().get()
        val qna = QnAFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, qna).commitNow()
        idleUntil { qna.questions.isNotEmpty() }
        assertEquals(listOf("1", "2"), qna.questions.map { it.id })
        assertEquals(1, qna.questions[0].likes)
        assertEquals(2, qna.qnaAdapter!!.itemCount)
    }
}
