/*
 * Robolectric tests drive the contest screen's info sheet against the test backend. Each test logs
 * in, opens contest c1, and uses openInfoSheet to tap the info icon and wait for the sheet
 * fragment under its tag. The first test goes on from the sheet's winners button to the responses
 * list, then from a row's author name to the profile dialog, checking each screen's fragment in
 * turn. The other tests cover an entries answer that has no list, a sheet kept across activity
 * recreation while its entry requests are held, and paging through more than one page of the
 * user's own entries.
 */
package app.ui.sheet

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import app.callbacks2.ContestFragment
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.smartpack.R
import app.contest.ResponseContestAdapter
import contest.ContestResponsesFragment
import dialogs.AttendeeProfileDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.HeldAnswer
import testutil.fingerTap
import testutil.idleUntil
import testutil.logIn
import testutil.openContest

@RunWith(RobolectricTestRunner::class)
class ContestInfoBottomSheetTest {
    /** Taps the contest screen's info icon once its detail is loaded, and gives the sheet once it lists the user's entries (or once [ready]). */
    private fun openInfoSheet(a: ContestNavigationActivity, ready: (ContestInfoBottomSheet) -> Boolean = { it.contestList.isNotEmpty() }): ContestInfoBottomSheet {
        // The cast fails unless the contest screen is the fragment in fragmentContainer. The tap
        // waits for contestDetail so that the sheet opens on a loaded contest.
        val screen = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        idleUntil { screen.contestDetail != null }
        fingerTap(a.binding.ivInfo)
        var sheet: ContestInfoBottomSheet? = null
        // The sheet is added asynchronously after the tap, so every poll looks it up again by tag.
        // The wait ends only when the sheet exists and ready accepts it, which by default means
        // contestList is non-empty.
        idleUntil { sheet = a.supportFragmentManager.findFragmentByTag("ContestInfoBottomSheetFragment") as ContestInfoBottomSheet?; sheet?.let(ready) == true }
        return sheet!!
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theInfoIconShowsTheContestItsRulesAndTheUsersOwnEntriesAndWinnersOpenTheListWhoseAuthorsOpenTheirProfile() {
        logIn("katherine@example.com")
        val a = openContest("c1")
        val sheet = openInfoSheet(a)
        assertEquals("Best booth photo", sheet.layoutBottomSheetBinding.tvContestTitle.text.toString())
        // Gives the banner bitmap's width and height, or null while the drawable is not yet a
        // BitmapDrawable. The image arrives asynchronously, so the next step polls until it reads
        // 400 by 400.
        val banner = { (sheet.layoutBottomSheetBinding.ivBanner.drawable as? BitmapDrawable)?.bitmap?.run { listOf(width, height) } }
        idleUntil { banner() == listOf(400, 400) }
        assertEquals(listOf(400, 400), banner())
        assertEquals(listOf("f5"), sheet.contestList.map { it.id })
        // Creates and binds a holder for position 0 straight from the adapter, so the entry's name
        // can be read without waiting for the list to lay out.
        val entry = sheet.contestAdapter!!.run { createViewHolder(sheet.layoutBottomSheetBinding.rvContest, 0).also { bindViewHolder(it, 0) } }
        assertEquals("Katherine Johnson", entry.binding.txtName.text.toString())
        assertEquals(View.VISIBLE, sheet.layoutBottomSheetBinding.layoutHeader.visibility)
        assertEquals("My entries", (sheet.layoutBottomSheetBinding.layoutHeader.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, sheet.layoutBottomSheetBinding.btnViewRules.visibility)
        // Winners puts ContestResponsesFragment into fragmentContainer in place of the contest
        // screen. The wait below finds it there and holds until its adapter is set.
        sheet.layoutBottomSheetBinding.btnViewWinners.performClick()
        var winners: ContestResponsesFragment? = null
        idleUntil { winners = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ContestResponsesFragment; winners?.responsesAdapter != null }
        assertEquals(listOf("f5"), winners!!.responsesAdapter!!.items.map { it.id })
        val rows = winners!!.binding!!.rvResponses
        // Waits until RecyclerView has laid out row 0, so the name clicked next is a real attached
        // view.
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val name = (rows.findViewHolderForAdapterPosition(0) as ResponseContestAdapter.ViewHolder).binding.txtName
        assertEquals("Katherine Johnson", name.text.toString())
        name.performClick()
        var profile: AttendeeProfileDialog? = null
        // The profile dialog is found by AttendeeProfileDialog.TAG. Waiting for peopleDetail
        // ensures its title has been filled before it is read.
        idleUntil { profile = a.supportFragmentManager.findFragmentByTag(AttendeeProfileDialog.TAG) as AttendeeProfileDialog?; profile?.peopleDetail != null }
        assertEquals("Katherine Johnson", profile!!.layoutBottomSheetBinding.tvTitle.text.toString())
    }

    @Test
    fun anAnswerWithoutAListOfEntriesShowsNone() {
        logIn("katherine@example.com")
        // Puts a POST contests/entries route ahead of the existing routes. It answers with
        // totalPages 0 and no entries list, so the sheet receives an answer with nothing to show.
        backend.Server.backend.routes.add(0, backend.Route("POST", "contests/entries", false) { backend.m("totalPages" to 0) })
        // No entries ever arrive, so the ready check waits for the adapter instead of for a
        // non-empty contestList.
        val sheet = openInfoSheet(openContest("c1")) { it.layoutBottomSheetBinding.rvContest.adapter != null }
        // Both results are checked as one pair: the adapter holds zero items and the entries
        // header is GONE.
        assertEquals(0 to View.GONE, sheet.layoutBottomSheetBinding.rvContest.adapter?.itemCount to sheet.layoutBottomSheetBinding.layoutHeader.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theOpenSheetComesBackWithItsContestAndEntriesWhenTheScreenIsRecreatedAndWinnersStillOpen() {
        logIn("katherine@example.com")
        val contest = openContest("c1")
        // A page past the one page of entries, if asked for, and the re-created sheet's own first page answer only once it has laid out the entries its kept view model last had.
        val pastEnd = HeldAnswer("POST", "contests/entries") { it.i("page") == 1 }
        // A separate controller is built from the first activity's intent, so recreate() rebuilds
        // this activity with the same contest extras.
        val screen = Robolectric.buildActivity(ContestNavigationActivity::class.java, contest.intent).setup()
        openInfoSheet(screen.get())
        // This hold is set up only after the first sheet has loaded, so it can catch only the
        // first-page request made after recreation.
        val firstPage = HeldAnswer("POST", "contests/entries") { it.i("page") == 0 }
        // Recreation destroys and rebuilds the activity. The sheet that comes back is looked up
        // again below under the same tag.
        screen.recreate()
        val a = screen.get()
        var sheet: ContestInfoBottomSheet? = null
        // The held answers are released only after the restored sheet has an adapter and has laid
        // out row 0. This forces the kept entries to be shown before any fresh page answer lands.
        idleUntil { sheet = a.supportFragmentManager.findFragmentByTag("ContestInfoBottomSheetFragment") as ContestInfoBottomSheet?; sheet?.contestAdapter != null && sheet!!.layoutBottomSheetBinding.rvContest.findViewHolderForAdapterPosition(0) != null }
        firstPage.release()
        pastEnd.release()
        // Ends once more than one entry is listed, which the next assertion rejects as a duplicate
        // or extra page. It also ends once page 1 has not been asked and the view model reports
        // loading false.
        idleUntil { sheet!!.contestList.size > 1 || !pastEnd.asked && sheet!!.viewModel.loading.value == false }
        assertEquals("Best booth photo" to listOf("f5"), sheet!!.layoutBottomSheetBinding.tvContestTitle.text.toString() to sheet!!.contestList.map { it.id })
        assertEquals(View.VISIBLE, sheet!!.layoutBottomSheetBinding.btnViewRules.visibility)
        sheet!!.layoutBottomSheetBinding.btnViewWinners.performClick()
        // After recreation, the winners button still replaces the screen with the responses list.
        idleUntil { a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContestResponsesFragment }
        assertEquals(true, a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ContestResponsesFragment)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun everyOneOfMoreThanAPageOfOwnEntriesCanBeReached() {
        logIn("katherine@example.com")
        val server = backend.Server.backend
        (1..11).forEach { server.posts += server.newPost("id" to "m$it", "userId" to "104", "feedType" to "DISCUSSION", "info" to "Entry $it", "contestId" to "c1", "createdAt" to server.now + it) }
        val sheet = openInfoSheet(openContest("c1"))
        val rows = sheet.layoutBottomSheetBinding.rvContest
        // Each poll scrolls 1000 pixels and checks for position 11, the twelfth and last entry.
        // That position appears only after later pages have loaded.
        idleUntil { rows.scrollBy(0, 1000); rows.findViewHolderForAdapterPosition(11) != null }
        // Entries are expected newest first: m11 has the largest createdAt, and f5 comes last.
        assertEquals((11 downTo 1).map { "m$it" } + "f5", sheet.contestList.map { it.id })
    }
}
