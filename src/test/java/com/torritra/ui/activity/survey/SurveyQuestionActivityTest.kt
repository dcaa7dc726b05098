package com.torritra.ui.activity.survey

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class SurveyQuestionActivityTest {

    @Before
    fun signIn() {
        testutil.signIn()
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
