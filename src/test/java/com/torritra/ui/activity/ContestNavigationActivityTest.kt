/*
 * Runs the contest screen end to end against the test backend on a phone-sized screen. The post
 * helper waits for the contest to load and taps the comment box, which brings up
 * PostContestFragment in the same container. It then fills in the text, runs an attachment step
 * and presses the activity's Post button. The test covers a long entry list, camera and gallery
 * attachments, and a refused second entry. It also covers a retry after the entry is removed, an
 * empty contest and a trimmed response.
 */
package com.torritra.ui.activity

import adapters.MediaPickerAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ContestFragment
import backend.Server
import com.torritra.smartpack.R
import contest.PostContestFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testutil.devicePicture
import testutil.fingerTap
import testutil.idleUntil
import testutil.openContest
import testutil.openTab

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContestNavigationActivityTest {

    @Before
    fun signIn() {
        // The login flag is set on the store that signIn returns, so activities start as a
        // signed-in user.
        testutil.signIn().putBoolean("IsLoggedIn", true)
    }

    private fun post(a: ContestNavigationActivity, text: String, attach: (PostContestFragment) -> Unit = {}) {
        val screen = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        // The comment box is tapped only once the contest detail and the response adapter exist.
        // Before that the tap has nothing to open.
        idleUntil { screen.contestDetail != null && screen.responseAdapter != null }
        fingerTap(screen.binding.etComment)
        var post: PostContestFragment? = null
        // The form replaces the contest fragment in the container after the tap. The container is
        // read again on each idle pass until the form's binding is ready.
        idleUntil { post = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? PostContestFragment; post?.binding != null }
        post!!.binding!!.etPost.setText(text)
        attach(post!!)
        // Post is a button on the activity, not on the form, so it is pressed through the activity
        // binding.
        a.binding.btnPost.performClick()
    }

    @Test
    fun postFromTheContestScreenSendsAnEntryWithItsPickedMediaOrAResponseToItsContestAndShowsTheAnswer() {
        // Contest c3's start time is moved an hour before now.
        Server.backend.contests.first { it["id"] == "c3" }["startMili"] = System.currentTimeMillis() - 3600_000L
        // mine lists the info text of posts by user "101" in a given contest. The later checks
        // compare what that user has posted.
        val mine = { contest: String -> Server.backend.posts.filter { it["contestId"] == contest && it["userId"] == "101" }.map { it["info"] } }
        // bytes maps a stored file name to its bytes as ints, so they compare equal to listOf(9)
        // or listOf(7, 8).
        val bytes = { name: Any? -> Server.backend.files[name]?.map { it.toInt() } }
        val app = RuntimeEnvironment.getApplication()
        // With the camera permission granted, the picker's camera option launches capture
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A one-byte clip stands as the camera's recording, and a two-byte picture is placed on
        // the device for the gallery row.
        val clip = File(app.cacheDir, "booth.mp4").also { it.writeBytes(byteArrayOf(9)) }
        devicePicture("booth.jpg", byteArrayOf(7, 8))
        // Twelve entries on a phone, more than a page: every one can be scrolled to, the entry box stays on screen below them and a finger's tap opens the form
        (1..11).forEach { Server.backend.posts += Server.backend.newPost("id" to "e$it", "userId" to "103", "feedType" to "DISCUSSION", "info" to "Entry $it", "contestId" to "c1", "createdAt" to Server.backend.now + it) }
        val main = openTab("ENGAGE")
        val entry = openContest("c1", main)
        val screen = entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        val rows = screen.binding.rvResponses
        // The list is scrolled a thousand pixels per idle pass until position 11, the twelfth row,
        // is bound.
        idleUntil { rows.scrollBy(0, 1000); rows.findViewHolderForAdapterPosition(11) != null }
        // Entries are listed newest first, e11 down to e1, followed by the backend's own entry f5.
        assertEquals((11 downTo 1).map { "e$it" } + "f5", screen.responseAdapter!!.items.map { it.id })
        // The text has spaces at both ends, and the stored post is checked trimmed.
        post(entry, " My booth at noon ") { form ->
            assertFalse(form.binding!!.btnRemoveAttachment.isShown)
            // No attachment exists yet, so the remove button must be hidden. Attach then opens the
            // media picker as a child sheet of the form.
            form.binding!!.btnAttach.performClick()
            var sheet: MediaPickerAdapter? = null
            idleUntil { sheet = form.childFragmentManager.fragments.filterIsInstance<MediaPickerAdapter>().firstOrNull(); sheet?.view != null }
            sheet!!.requireView().findViewById<View>(R.id.txtCamera).performClick()
            val camera = shadowOf(entry).nextStartedActivityForResult.intent
            // The camera request is answered with the clip's URI, as a capture app would return
            // it.
            shadowOf(entry).receiveResult(camera, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
            idleUntil { form.feedType == "VIDEO" }
            // The launched action must be video capture, and the stored file under mediaFileName
            // must hold the clip's byte 9.
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE to listOf(9), camera.action to bytes(form.mediaFileName))
            var row: RecyclerView.ViewHolder? = null
            idleUntil { row = form.binding!!.rvGallery.findViewHolderForAdapterPosition(0); row != null }
            // Tapping the first gallery row, the device picture, replaces the video, so feedType
            // turns to IMAGE.
            row!!.itemView.performClick()
            idleUntil { form.feedType == "IMAGE" }
        }
        // A taken post returns the container to the contest screen.
        idleUntil { entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContestFragment }
        assertTrue(entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContestFragment)
        assertEquals(listOf("My booth at noon"), mine("c1"))
        val posted = Server.backend.posts.single { it["contestId"] == "c1" && it["userId"] == "101" }
        // Only the last attachment is sent: the post is an IMAGE whose stored file holds 7 and 8.
        assertEquals("IMAGE" to listOf(7, 8), posted["feedType"] to bytes(posted["imageFileName"]))
        // A second post to the same contest is refused. A toast is shown, the form stays open,
        // Post is enabled again and nothing new is stored.
        post(entry, "A second photo")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You have already entered", ShadowToast.getTextOfLatestToast())
        assertTrue(entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PostContestFragment)
        assertTrue(entry.binding.btnPost.isEnabled)
        assertEquals(listOf("My booth at noon"), mine("c1"))
        // Once the entry is gone, Post again on the same form is taken and shows no refusal: the earlier refusal is not replayed as its answer
        Server.backend.posts.removeIf { it["contestId"] == "c1" && it["userId"] == "101" }
        // The toast count is taken before the retry, so any refusal shown for it would raise the
        // count.
        val toasts = ShadowToast.shownToastCount()
        entry.binding.btnPost.performClick()
        idleUntil { entry.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContestFragment }
        // The retry stores the second text and shows no new toast.
        assertEquals(listOf("A second photo") to toasts, mine("c1") to ShadowToast.shownToastCount())
        val response = openContest("c3", main)
        val empty = (response.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment).binding.emptyLayout
        idleUntil { empty.visibility == View.VISIBLE }
        // Contest c3 has no entries, so its empty layout shows "No entries yet".
        assertEquals("No entries yet", (empty.getChildAt(0) as TextView).text.toString())
        post(response, "  Will the slides be shared? ")
        // This post is checked through the backend, so the test idles until it arrives and then
        // compares the trimmed text.
        idleUntil { mine("c3").isNotEmpty() }
        assertEquals(listOf("Will the slides be shared?"), mine("c3"))
    }
}
