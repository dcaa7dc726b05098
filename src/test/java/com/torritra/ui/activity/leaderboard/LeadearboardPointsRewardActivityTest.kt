/*
 * Robolectric tests for the leaderboard screen, which the "camefrom" extra switches between a
 * points list and a rewards layout. Each test signs in first. The points tests wait on the
 * recycler's adapter or on a snackbar, because the data arrives asynchronously from the test
 * backend.
 */
package com.torritra.ui.activity.leaderboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class LeadearboardPointsRewardActivityTest {

    @Before
    fun signIn() {
        testutil.signIn()
    }

    @Test
    fun listsThePointsOfEachActivity() {
        val a = Robolectric.buildActivity(LeadearboardPointsRewardActivity::class.java, Intent().putExtra("camefrom", "points")).setup().get()
        // The adapter is set only once the points answer has been handled, so the layout and row
        // checks below must wait for it.
        idleUntil { a.binding.rvPoints.adapter is adapters.LeaderboardPointsAdapter }
        assertEquals(View.VISIBLE, a.binding.layoutPoints.visibility)
        assertEquals(View.GONE, a.binding.layoutRewards.visibility)
        assertEquals(6, a.binding.rvPoints.adapter!!.itemCount)
        // The view holder exists only after the recycler lays out its first row, which can happen
        // after the adapter is set.
        idleUntil { a.binding.rvPoints.findViewHolderForAdapterPosition(0) != null }
        val row = a.binding.rvPoints.findViewHolderForAdapterPosition(0) as adapters.LeaderboardPointsAdapter.ViewHolder
        assertEquals("Post" to "10", row.binding.txtActivity.text.toString() to row.binding.txtPoints.text.toString())
    }

    @Test
    fun anAnswerWithoutPointsSaysSomethingWentWrong() {
        // The route goes in at index 0, ahead of every route already listed, and its handler
        // yields null, so the screen gets an answer with no points.
        backend.Server.backend.routes.add(0, backend.Route("POST", "leaderboard/points", false) { null })
        val a = Robolectric.buildActivity(LeadearboardPointsRewardActivity::class.java, Intent().putExtra("camefrom", "points")).setup().get()
        idleUntil { a.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Something went wrong", a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun rewardsShowTheRewardsLayoutAndCancelCloses() {
        val a = Robolectric.buildActivity(LeadearboardPointsRewardActivity::class.java, Intent().putExtra("camefrom", "rewards")).setup().get()
        assertEquals(View.VISIBLE, a.binding.layoutRewards.visibility)
        // Tapping cancel must finish the activity straight away, with no looper idling needed
        // before the check.
        a.binding.frmCancel.performClick()
        assertEquals(true, a.isFinishing)
    }
}
