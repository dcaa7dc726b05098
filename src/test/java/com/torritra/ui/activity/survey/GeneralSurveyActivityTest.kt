/*
 * Exercises the general survey list against the backend: its first load, updating a row from a
 * completed survey's result, pull to refresh, paging by scroll, and a refresh that races a late
 * page. Rows are read through the adapter's items list. Refreshes are triggered by calling the
 * SwipeRefreshLayout's private listener directly. The last case opens the list from the main
 * screen's survey card and checks that finger drags bring all 25 surveys on screen once each, in
 * order.
 */
package com.torritra.ui.activity.survey

import android.app.Activity
import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import testutil.HeldAnswer
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class GeneralSurveyActivityTest {

    @Before
    fun signIn() {
        testutil.signIn()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsTheGeneralSurveysAndUpdatesACompletedOne() {
        val a = Robolectric.buildActivity(GeneralSurveyActivity::class.java).setup().get()
        // The adapter exists only after the first page arrives.
        idleUntil { a.surveyAdapter != null }
        val items = a.surveyAdapter!!.items
        assertEquals(listOf("PENDING", "COMPLETED"), items.map { it.responseType })
        // The list must be the direct child of the refresh layout for the pull gesture to reach
        // it.
        assertEquals(a.getViewBinding().refresh, a.getViewBinding().rvSurveys.parent)
        a.getViewBinding().rvSurveys.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(a).nextStartedActivityForResult
        assertEquals(SurveyQuestionActivity::class.java.name, opened.intent.component!!.className)
        // Answering the started SurveyQuestionActivity with the "surveyCompletedCallback" extra
        // updates the first row in place, without a reload.
        shadowOf(a).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("surveyCompletedCallback", "COMPLETED"))
        assertEquals("COMPLETED", items[0].responseType)
        val refresh = a.getViewBinding().refresh
        refresh.isRefreshing = true
        // Calls the listener stored in SwipeRefreshLayout's private mListener field, as a pull
        // gesture would.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        idleUntil { items.size == 2 }
        // After the reload the spinner is off and the first survey reads as pending again, because
        // the backend still holds it that way.
        assertEquals(listOf(false, "PENDING"), listOf(refresh.isRefreshing, items[0].responseType))

        (3..14).forEach { backend.Server.backend.surveys += hashMapOf<String, Any?>("surveyId" to it, "surveyName" to "Survey $it", "surveyType" to "GENERAL", "answers" to linkedMapOf<String, Any?>(), "questions" to listOf<Any>()) }
        val many = Robolectric.buildActivity(GeneralSurveyActivity::class.java).setup().get()
        // Each poll scrolls so the next page is requested. A missing adapter counts as zero items.
        idleUntil { many.getViewBinding().rvSurveys.scrollBy(0, 1000); many.surveyAdapter?.items?.size ?: 0 >= 14 }
        assertEquals((1..14).toList(), many.surveyAdapter!!.items.map { it.surveyId })
        // A pull to refresh after the last page lists all 14 again as the list is scrolled
        idleUntil { many.getViewBinding().rvSurveys.scrollBy(0, 1000); !many.hasMore }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(many.getViewBinding().refresh, "mListener").onRefresh()
        idleUntil { many.getViewBinding().rvSurveys.scrollBy(0, 1000); many.surveyAdapter!!.items.size >= 14 }
        assertEquals((1..14).toList(), many.surveyAdapter!!.items.map { it.surveyId })

        // A pull to refresh while the second page is on its way, that late page let come meanwhile, lists each survey once, in order
        val held = HeldAnswer("POST", "surveys/general") { it.i("currentPage") == 1 }
        val pull = ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(many.getViewBinding().refresh, "mListener")
        pull.onRefresh()
        idleUntil { many.getViewBinding().rvSurveys.scrollBy(0, 1000); held.asked }
        // The second pull arrives while page 1 is still held. Releasing that page afterwards must
        // not add its surveys twice.
        pull.onRefresh()
        held.release()
        idleUntil { many.getViewBinding().rvSurveys.scrollBy(0, 1000); !many.isLoading && !many.hasMore }
        assertEquals((1..14).toList(), many.surveyAdapter!!.items.map { it.surveyId })

        // With 25 surveys, opened from the main screen's survey card, one pass of finger drags brings each on screen once, in order: a later page leaves the list where the finger left it
        (15..25).forEach { backend.Server.backend.surveys += hashMapOf<String, Any?>("surveyId" to it, "surveyName" to "Survey $it", "surveyType" to "GENERAL", "answers" to linkedMapOf<String, Any?>(), "questions" to listOf<Any>()) }
        testutil.openMain().findViewById<android.view.View>(com.torritra.smartpack.R.id.tvTakeSurvey).performClick()
        // Builds the survey list from the intent that the card tap started.
        val fromCard = Robolectric.buildActivity(GeneralSurveyActivity::class.java, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val rows = fromCard.getViewBinding().rvSurveys
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        // Collects the names of rows as drags bring them on screen, until the 25th row, at
        // position 24, is visible.
        val reached = testutil.rowsReached(rows, { it.findViewById<android.widget.TextView>(com.torritra.smartpack.R.id.tvSurveyName).text.toString() }) { rows.findViewHolderForAdapterPosition(24)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        // The first two surveys are the backend's named ones, followed by Survey 3 through Survey
        // 25.
        assertEquals(listOf("Event feedback", "Welcome breakfast") + (3..25).map { "Survey $it" }, reached)
    }
}
