/*
 * Opens SessionDetailActivity by session id and checks both the failure path and the loaded
 * details. An unknown id must end in a "Session not found" snackbar. The first session must list
 * its single speaker and its sponsors. A tap on the speaker opens the profile dialog, and a tap on
 * a sponsor opens the booth dialog, whose details fragment is reached through that dialog's child
 * fragment manager.
 */
package com.torritra.ui.activity.session

import adapters.SessionSpeakersAdapter
import adapters.SessionSponsorsAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import booth.BoothDetailsFragment
import boothdialogs.BoothDialog
import dialogs.SpeakerProfileDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.openFirstSession
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class SessionDetailActivityTest {
    /**
     * The session id travels in the SESSION_ID extra.
     */
    private fun open(id: Int): SessionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java).putExtra("SESSION_ID", id)
        return Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheSessionsSpeakersAndSponsorsOrWhyItCannot() {
        signIn().putBoolean("IsLoggedIn", true)
        // 99 serves as an id for which the backend has no session.
        val missing = open(99)
        // The snackbar is looked up with a nullable type, so polling sees null until it is shown.
        idleUntil { missing.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Session not found", missing.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        val activity = openFirstSession()
        val sponsors = activity.binding.contentLayout.sponsorsRecycler
        val speakerList = activity.binding.contentLayout.speakersRecycler
        // Both lists bind rows only after the session loads, so the test waits for a first view
        // holder in each.
        idleUntil { sponsors.findViewHolderForAdapterPosition(0) != null && speakerList.findViewHolderForAdapterPosition(0) != null }
        val speakers = speakerList.adapter as SessionSpeakersAdapter
        assertEquals(View.GONE, activity.binding.headerLayout.tvPinnedMessage.visibility)
        assertEquals(listOf("Alan Turing"), speakers.speakerDetails.map { it!!.name })
        speakerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var speaker: SpeakerProfileDialog? = null
        // Waits until the dialog has its detail loaded, not just until it exists, because the
        // title is filled from that detail.
        idleUntil { speaker = activity.supportFragmentManager.findFragmentByTag(SpeakerProfileDialog.TAG) as SpeakerProfileDialog?; speaker?.peopleDetail != null }
        assertEquals("Alan Turing", speaker!!.layoutBottomSheetBinding.tvTitle.text.toString())
        // Dismissed so that the sponsor tap below acts on the activity alone.
        speaker!!.dismiss()
        val row = sponsors.findViewHolderForAdapterPosition(0) as SessionSponsorsAdapter.ViewHolder
        assertEquals("Apollo Software", row.binding.txtName.text.toString())
        row.itemView.performClick()
        var booth: BoothDetailsFragment? = null
        // The booth details fragment lives inside BoothDialog's child fragment manager, and its
        // name is set only after its own load.
        idleUntil { booth = activity.supportFragmentManager.findFragmentByTag(BoothDialog.TAG)?.childFragmentManager?.fragments?.filterIsInstance<BoothDetailsFragment>()?.firstOrNull(); booth?.view != null && booth!!.binding.txtName.text.isNotEmpty() }
        assertEquals("Apollo Software", booth!!.binding.txtName.text.toString())
        // The tap records the sponsor's id, 2, on the adapter.
        assertEquals(2, (sponsors.adapter as SessionSponsorsAdapter).sponsorId)
    }
}
