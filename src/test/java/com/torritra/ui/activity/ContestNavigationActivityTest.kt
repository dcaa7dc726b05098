package com.torritra.ui.activity

import android.content.Intent
import app.callbacks2.ContestFragment
import backend.Server
import com.torritra.models.contest.ContestListItem
import com.torritra.smartpack.R
import contest.PostContestFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ContestNavigationActivityTest {

    @Before
    fun signIn() {
        testutil.signIn()
    }

    @Test
    fun postFromTheContestScreenSendsAResponseToItsContest() {
        Server.backend.contests.first { it["id"] == "c3" }["startMili"] = System.currentTimeMillis() - 3600_000L
        val contest = ContestListItem(id = "c3", contestName = "Best question", contestType = "RESPONSE")
        val a = Robolectric.buildActivity(ContestNavigationActivity::class.java,
            Intent().putExtra("ContestDataItem", contest).putExtra("SelectedContestType", "ONGOING")).setup().get()
        val screen = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        idleUntil { screen.contestDetail != null }
        screen.binding.etComment.performClick()
        var post: PostContestFragment? = null
        idleUntil { post = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? PostContestFragment; post?.binding != null }
        post!!.binding!!.etPost.setText("  Will the slides be shared? ")
        a.binding.btnPost.performClick()
        val mine = { Server.backend.posts.filter { it["contestId"] == "c3" && it["userId"] == "101" } }
        idleUntil { mine().isNotEmpty() }
        assertEquals(listOf("Will the slides be shared?"), mine().map { it["info"] })
    }
}
