package app.ui

import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import com.torritra.ui.activity.session.SessionDetailActivity

@RunWith(RobolectricTestRunner::class)
class QnAFragmentTest {
    private fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
    }

    @Test
    fun qnaPanelListsTheQuestionsMostLikedFirst() {
        signIn()
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java).setup().get()
        val qna = QnAFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, qna).commitNow()
        idleUntil { qna.questions.isNotEmpty() }
        assertEquals(listOf("1", "2"), qna.questions.map { it.id })
        assertEquals(1, qna.questions[0].likes)
        assertEquals(2, qna.qnaAdapter!!.itemCount)
    }
}
