package com.torritra.ui.activity.session

import adapters.SessionSpeakersAdapter
import adapters.SessionSponsorsAdapter
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.plantToken

@RunWith(RobolectricTestRunner::class)
class SessionDetailActivityTest {
    private fun open(id: Int): SessionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", id)
        return Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheSessionsSpeakersAndSponsorsOrWhyItCannot() {
        plantToken("t6")
        val missing = open(99)
        idleUntil { missing.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Session not found", missing.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        val activity = open(1)
        val sponsors = activity.binding.contentLayout.sponsorsRecycler
        idleUntil { sponsors.findViewHolderForAdapterPosition(0) != null }
        val speakers = activity.binding.contentLayout.speakersRecycler.adapter as SessionSpeakersAdapter
        assertEquals(listOf("Alan Turing"), speakers.speakerDetails.map { it!!.name })
        val row = sponsors.findViewHolderForAdapterPosition(0) as SessionSponsorsAdapter.ViewHolder
        assertEquals("Apollo Software", row.binding.txtName.text.toString())
        row.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(boothdialogs.BoothDialog.TAG) != null }
        assertEquals(2, (sponsors.adapter as SessionSponsorsAdapter).sponsorId)
    }
}
