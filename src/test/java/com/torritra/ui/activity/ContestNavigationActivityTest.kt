package com.torritra.ui.activity

import android.content.Intent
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
    fun postSendsAnEntryToAnEntryContest() {
        val contest = ContestListItem(id = "c1", contestName = "Best booth photo", contestType = "ENTRY")
        val intent = Intent().putExtra("LOAD_FRAGMENT", "POST_CONTEST").putExtra("contestItem", contest).putExtra("contestType", contest)
        val a = Robolectric.buildActivity(ContestNavigationActivity::class.java, intent).setup().get()
        val post = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PostContestFragment
        post.binding!!.etPost.setText("  Our stand at noon ")
        a.binding.btnPost.performClick()
        val mine = { Server.backend.posts.filter { it["contestId"] == "c1" && it["userId"] == "101" } }
        idleUntil { mine().isNotEmpty() }
        assertEquals(listOf("Our stand at noon" to "DISCUSSION"), mine().map { it["info"] to it["feedType"] })
    }
}
