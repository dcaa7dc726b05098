/*
 * Drives the session screen's question list end to end against the fake backend. The Q&A fragment
 * is added over the session activity and the first question's like icon is clicked. The test then
 * checks three effects in order: the adapter item is marked liked at once, the row's count reaches
 * 1 while the backend's likes for question 3 gain user 101, and a click on the count opens the
 * answer dialog listing the one liker. Each later check goes through idleUntil because the rows,
 * the server reply and the dialog only appear after further main-looper work.
 */
package app.sessions

import android.content.Intent
import app.ui.QnAFragment
import com.torritra.models.virtualBooth.ListItem
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertEquals
import booth.AnswerDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class QnaLikeClickListenerTest {
    @Test
    fun likingAQuestionCountsItAtOnceTellsTheServerAndTheCountListsTheLikers() {
        plantToken("t6")
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", 1)
        val activity = Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        val qna = QnAFragment()
        // commitNow attaches the fragment synchronously, so its binding can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, qna).commitNow()
        val list = qna.getBinding().rvQuestions
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder).binding!!.likeIcon.performClick()
        // This is checked straight after the click with no wait, so the liked flag must be set
        // locally before any server reply comes back.
        assertEquals("YES", ((list.adapter as FeedAdapter).items[0] as ListItem).isLiked)
        idleUntil { (list.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder?)?.binding?.likesText?.text.toString() == "1" }
        assertEquals("1", (list.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder).binding!!.likesText.text.toString())
        // The set is fetched once and then polled, so the wait below only passes if the backend
        // adds to this same set object rather than replacing it.
        val likes = backend.Server.backend.questions.first { it["id"] == 3 }["likes"] as Set<*>
        idleUntil { likes.contains("101") }
        assertEquals(setOf("101"), likes)
        (list.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder).binding!!.likesText.performClick()
        var voters: AnswerDialogFragment? = null
        // The assignment inside the lambda lets the found dialog escape the wait, which also holds
        // until its up-vote adapter is filled.
        idleUntil { voters = activity.supportFragmentManager.findFragmentByTag(AnswerDialogFragment.TAG) as AnswerDialogFragment?; voters?.upVoteAdapter != null }
        assertEquals(listOf("Ada"), voters!!.upVoteAdapter!!.items.map { it.firstName })
    }
}
