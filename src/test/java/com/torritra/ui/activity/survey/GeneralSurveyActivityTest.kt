package com.torritra.ui.activity.survey

import android.app.Activity
import android.content.Intent
import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class GeneralSurveyActivityTest {

    @Before
    fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", backend.Server.backend.login(backend.Server.backend.users[0])["accessToken"] as String)
    }

    @Test
    fun listsTheGeneralSurveysAndUpdatesACompletedOne() {
        val a = Robolectric.buildActivity(GeneralSurveyActivity::class.java).setup().get()
        idleUntil { a.surveyAdapter != null }
        val items = a.surveyAdapter!!.items
        assertEquals(listOf("PENDING", "COMPLETED"), items.map { it.responseType })
        a.getViewBinding().rvSurveys.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(a).nextStartedActivityForResult
        assertEquals(SurveyQuestionActivity::class.java.name, opened.intent.component!!.className)
        shadowOf(a).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("surveyCompletedCallback", "COMPLETED"))
        assertEquals("COMPLETED", items[0].responseType)
    }
}
