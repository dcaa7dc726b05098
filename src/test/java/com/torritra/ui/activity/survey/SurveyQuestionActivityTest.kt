package com.torritra.ui.activity.survey

import android.app.Activity
import android.content.Intent
import android.view.View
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
class SurveyQuestionActivityTest {

    @Before
    fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", backend.Server.backend.login(backend.Server.backend.users[0])["accessToken"] as String)
    }

    @Test
    fun showsTheQuestionAndSubmitsTheSurvey() {
        val a = Robolectric.buildActivity(SurveyQuestionActivity::class.java, Intent().putExtra("surveyId", 1)).setup().get()
        idleUntil { a.adapter != null }
        assertEquals("Event feedback", a.binding().surveyTitle.text.toString())
        assertEquals(listOf(listOf("Great", "Good", "Poor")), a.visibleQuestions.map { it.options })
        assertEquals(View.VISIBLE, a.binding().submitButton.visibility)
        a.binding().submitButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("COMPLETED", shadowOf(a).resultIntent.getStringExtra("surveyCompletedCallback"))
    }
}
