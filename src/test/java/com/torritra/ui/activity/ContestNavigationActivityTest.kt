package com.torritra.ui.activity

import app.callbacks2.ContestFragment
import backend.Server
import com.torritra.smartpack.R
import contest.PostContestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testutil.idleUntil
import testutil.openContest
import testutil.openTab

@RunWith(RobolectricTestRunner::class)
class ContestNavigationActivityTest {

    @Before
    fun signIn() {
        testutil.signIn().putBoolean("IsLoggedIn", true)
    }

    private fun post(a: ContestNavigationActivity, text: String) {
        val screen = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        idleUntil { screen.contestDetail != null }
        screen.binding.etComment.performClick()
        var post: PostContestFragment? = null
        idleUntil { post = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? PostContestFragment; post?.binding != null }
        post!!.binding!!.etPost.setText(text)
        a.binding.btnPost.performClick()
    }

    @Test
    fun postFromTheContestScreenSendsAnEntryOrAResponseToItsContestAndShowsTheAnswer() {
        Server.backend.contests.first { it["id"] == "c3" }["startMili"] = System.currentTimeMillis() - 3600_000L
        val mine = { contest: String -> Server.backend.posts.filter { it["contestId"] == contest && it["userId"] == "101" }.map { it["info"] } }
        val main = openTab("ENGAGE")
        val entry = openContest("c1", main)
        post(entry, " My booth at noon ")
        idleUntil { entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContestFragment }
        assertTrue(entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContestFragment)
        assertEquals(listOf("My booth at noon"), mine("c1"))
        post(entry, "A second photo")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have already entered", ShadowToast.getTextOfLatestToast())
        assertTrue(entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PostContestFragment)
        assertTrue(entry.binding.btnPost.isEnabled)
        assertEquals(listOf("My booth at noon"), mine("c1"))
        val response = openContest("c3", main)
        post(response, "  Will the slides be shared? ")
        idleUntil { mine("c3").isNotEmpty() }
        assertEquals(listOf("Will the slides be shared?"), mine("c3"))
    }
}
