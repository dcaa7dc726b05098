/*
 * Tests the session Q&A panel against the backend's question store: listing with question and
 * answer text, deleting a question, the empty view, and reaching every question after a delete.
 * openQna opens the first session, taps the Q&A button, waits for the header overlay to hide and
 * returns the fragment the pager then shows. Each test changes the backend's questions or routes
 * before opening, so the panel's first request already sees those changes.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.sessions.FeedAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.fingerTap
import testutil.idleUntil
import testutil.logIn
import testutil.openFirstSession
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.models.virtualBooth.ListItem

@RunWith(RobolectricTestRunner::class)
class QnAFragmentTest {
    @Test
    fun qnaPanelListsTheSessionsQuestionsWithTheirText() {
        logIn().putBoolean("IsLoggedIn", true)
        // Gives question 3 an answer before opening, so its row shows both texts.
        backend.Server.backend.questions.first { it["id"] == 3 }["answer"] = "Yes, after the talk."
        val qna = openQna()
        idleUntil { qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) != null }
        // Question 3 is the only row; after its delete, no SESSION question is left on the server
        // either.
        assertEquals(listOf("3"), (qna.getBinding().rvQuestions.adapter as FeedAdapter).items.map { (it as ListItem).id })
        idleUntil { qna.getBinding().profileImage.drawable is BitmapDrawable }
        assertEquals(true, qna.getBinding().profileImage.drawable is BitmapDrawable)
        val row = qna.getBinding().rvQuestions.findViewHolderForAdapterPosition(0) as FeedAdapter.QnaViewHolder
        assertEquals("Will slides be shared?" to "Yes, after the talk.", row.binding!!.tvQuestion.text.toString() to row.binding!!.tvAnswer.text.toString())
        // For this row the primary action area is hidden and a delete icon is shown.
        assertEquals(false to true, row.binding!!.primaryActionLayout.isShown to (row.binding!!.deleteIcon.drawable != null))
        row.binding!!.deleteIcon.performClick()
        idleUntil { qna.getBinding().rvQuestions.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, qna.getBinding().emptyView.visibility)
        assertEquals(emptyList<Any>(), backend.Server.backend.questions.filter { it["moduleType"] == "SESSION" })
    }

    @Test
    fun anAnswerWithoutAListOfQuestionsShowsTheEmptyView() {
        logIn().putBoolean("IsLoggedIn", true)
        // Inserted at index 0 so this route comes before the others; its answer has totalPages 0
        // and no question list.
        backend.Server.backend.routes.add(0, backend.Route("POST", "qna/questions", false) { backend.m("totalPages" to 0) })
        val qna = openQna()
        idleUntil { qna.getBinding().rvQuestions.adapter is FeedAdapter }
        assertEquals(View.VISIBLE, qna.getBinding().emptyView.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun everyQuestionOfTheQnaIsReachedAlsoAfterADelete() {
        // Adds questions 4 to 14 to session 1 from user 101, which with question 3 makes 12 rows.
        logIn().putBoolean("IsLoggedIn", true)
        (4..14).forEach { backend.Server.backend.questions += backend.m("id" to it, "moduleType" to "SESSION", "moduleId" to "1", "question" to "Question $it",
            "userId" to "101", "answer" to null, "likes" to mutableSetOf<String>()) }
        val qna = openQna()
        val list = qna.getBinding().rvQuestions
        // Each poll scrolls to the current last row so that any further page is requested, and
        // ends only at count rows with no load running.
        fun reachAll(count: Int) = idleUntil { val n = list.adapter?.itemCount ?: 0; list.scrollToPosition(n - 1); n == count && !qna.isLoading }
        reachAll(12)
        assertEquals(12, list.adapter!!.itemCount)
        list.scrollToPosition(11)
        idleUntil { list.findViewHolderForAdapterPosition(11) != null }
        // Deletes the last row, question 14, with a real tap.
        fingerTap((list.findViewHolderForAdapterPosition(11) as FeedAdapter.QnaViewHolder).binding!!.deleteIcon)
        // The backend store goes from 14 questions down to 13.
        idleUntil { backend.Server.backend.questions.size == 13 }
        reachAll(11)
        // The 11 remaining rows are 3 through 13 in order, none skipped or repeated.
        assertEquals((3..13).map { it.toString() }, (list.adapter as FeedAdapter).items.map { (it as ListItem).id })
    }

    private fun openQna(): QnAFragment {
        val activity = openFirstSession()
        val pager = activity.binding.contentLayout.viewPager
        idleUntil { pager.adapter != null }
        fingerTap(activity.binding.contentLayout.engagementBar.qnaButton)
        // Once the overlay hides, the pager is on the Q&A page read below.
        idleUntil { activity.binding.headerLayout.overlayView.visibility == View.GONE }
        return (pager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(pager.currentItem) as QnAFragment
    }
}
