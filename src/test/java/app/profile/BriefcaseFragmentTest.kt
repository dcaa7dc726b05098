/*
 * Exercises the profile briefcase: the files tab lists and removes brochures, and the notes tab
 * lists, edits and deletes notes, all against data seeded in Server.backend. One test walks
 * through these steps in a fixed order on shared state. Notes are checked first. Then the first
 * file row's popup menu takes Apollo Software's brochure out. Finally, batches of 15 and then 46
 * files exercise paging, a pull racing a late page, removal of one file, and finger-drag
 * scrolling. Later expectations, such as File 3 being absent, depend on earlier steps. Recyclers
 * are measured and laid out by hand before view holders are looked up, because rows that are not
 * laid out have no holder to find.
 */
package app.profile

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.observers2.ConfirmDialogFragment
import app.sessions.BriefcaseNoteAdapter
import backend.Server
import backend.m
import brochureadapters.BrochureAdapter
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sheets.AdditionalNoteDialog
import org.robolectric.util.ReflectionHelpers
import testutil.HeldAnswer
import testutil.rowsReached
import testutil.fingerTap
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class BriefcaseFragmentTest {

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun listsTheFilesAndNotesInTheBriefcaseAndItsMenuTakesAFileOut() {
        signIn()
        // n1 belongs to userId "101" and n2 to "102". The notes tab is expected to list only n1,
        // so "Not mine" must never appear.
        Server.backend.notes += m("id" to "n1", "userId" to "101", "typeId" to "104", "note" to "Ask about the space data", "time" to 0L)
        Server.backend.notes += m("id" to "n2", "userId" to "102", "typeId" to "101", "note" to "Not mine", "time" to 0L)
        val briefcase = openProfileSection("MY_BRIEFCASE") as BriefcaseFragment
        var files: BriefcaseFilesFragment? = null
        var row: BrochureAdapter.ViewHolder? = null
        idleUntil {
            files = briefcase.childFragmentManager.fragments.filterIsInstance<BriefcaseFilesFragment>().firstOrNull()
            // Each check lays the file list out at 1080x1920 so row 0 can be bound. The nullable
            // cast means a missing row simply keeps the wait going.
            files?.binding?.recyclerView?.run { measure(0, 0); layout(0, 0, 1080, 1920); row = findViewHolderForAdapterPosition(0) as BrochureAdapter.ViewHolder? }
            row != null
        }
        // Exactly one brochure is expected: Apollo Software's, which is already in the briefcase.
        assertEquals(listOf("Apollo Software brochure 1.pdf"), files!!.files.map { it.realFilename })
        assertEquals(View.VISIBLE, files!!.binding.recyclerView.visibility)
        // A positive tab layout height shows the tabs were actually laid out, not just created.
        assertEquals(true, briefcase.binding.tabLayout.height > 0)

        // single() fails if the briefcase holds zero SelectionFragments or more than one.
        val notes = briefcase.childFragmentManager.fragments.filterIsInstance<SelectionFragment>().single()
        idleUntil { notes.notes.isNotEmpty() }
        assertEquals(View.GONE, notes.binding.endDateField.visibility)
        val noteRows = notes.binding.rvNotes.adapter as BriefcaseNoteAdapter
        // The holder is created and bound directly through the adapter, so its text can be read
        // without the recycler placing the row.
        val noteRow = noteRows.createViewHolder(notes.binding.rvNotes, 0).also { noteRows.bindViewHolder(it, 0) }
        assertEquals(listOf("Ask about the space data") to "Ask about the space data", notes.notes.map { it.note } to noteRow.binding.txtNote.text.toString())

        Server.backend.notes += m("id" to "n3", "userId" to "101", "typeId" to "101", "note" to "Book a demo", "time" to 0L)
        // The private listener is read by plain reflection and kept, because later steps refresh
        // the notes again through it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(notes.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        // n3 belongs to "101", so the refresh must bring the count to two, with n1 listed before
        // n3.
        idleUntil { notes.notes.size == 2 }
        assertEquals(listOf("Ask about the space data", "Book a demo"), notes.notes.map { it.note })

        // Tapping the laid-out first note opens a sheet, which is fetched as the latest dialog and
        // must be pre-filled with n1's text.
        notes.binding.rvNotes.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Ask about the space data", sheet.findViewById<EditText>(R.id.notesText).text.toString())
        sheet.findViewById<EditText>(R.id.notesText).setText("Ask about the space data and a demo")
        sheet.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { notes.notes.size == 2 }
        val edited = notes.binding.rvNotes.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(0) as BriefcaseNoteAdapter.ViewHolder }
        // The edited text must appear both in the bound row and in the backend's n1 record.
        assertEquals("Ask about the space data and a demo" to "Ask about the space data and a demo", edited.binding.txtNote.text.toString() to Server.backend.notes.first { it["id"] == "n1" }["note"])
        // The row's height must be positive but smaller than the list's, so a row that collapses
        // or fills the whole list fails.
        assertTrue(edited.itemView.height in 1 until notes.binding.rvNotes.height)

        // Deleting goes through two dialogs: AdditionalNoteDialog, whose negative button leads on,
        // and then a ConfirmDialogFragment. The main looper is idled between the steps so each
        // dialog is actually shown.
        edited.binding.imgDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (notes.childFragmentManager.findFragmentByTag("AdditionalNoteDialog") as AdditionalNoteDialog).binding.btnNegative.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = notes.requireActivity().supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment
        assertEquals("Delete this note", confirm.binding.tvTitle.text.toString())
        confirm.binding.btnPositive.performClick()
        idleUntil { notes.notes.size == 1 }
        // find returning null confirms n1 was removed from the backend, not just from the list.
        assertEquals(listOf("Book a demo") to null, notes.notes.map { it.note } to Server.backend.notes.find { it["id"] == "n1" })
        // A refresh after the delete must not bring n1 back.
        refresh.onRefresh()
        idleUntil { notes.notes.isNotEmpty() }
        assertEquals(listOf("Book a demo"), notes.notes.map { it.note })

        // row still holds the first file row captured at the start. Its menu opens a popup window,
        // which is read through the application's shadow.
        row!!.binding.imgMenu.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val entry = menu.findViewById<View>(R.id.layoutBriefcase)
        // One assertion checks four things: the entry is shown, it has a size, its label reads
        // "Remove from briefcase", and the delete entry is hidden.
        assertEquals(listOf(true, true, "Remove from briefcase", false), listOf(entry.isShown, entry.width > 0 && entry.height > 0, menu.findViewById<TextView>(R.id.tvBriefcase).text.toString(), menu.findViewById<View>(R.id.tvDelete).isShown))
        fingerTap(entry)
        // The wait needs both a file action result and a laid-out empty-screen title, so the empty
        // state is checked only after the removal has been answered.
        idleUntil { files!!.actionViewModel.fileActionResult.value != null && files!!.binding.emptyScreen.tvTitle.height > 0 }
        // Both the backend briefcase for "101" and the listed files must be empty.
        assertEquals(emptySet<String>() to emptyList<String>(), Server.backend.briefcase["101"]!!.keys to files!!.files.map { it.realFilename })
        assertEquals(true, files!!.binding.emptyScreen.tvTitle.run { width > 0 && height > 0 })

        // 15 files, ten to a page: after a pull, scrolling to the end lists all 15 once, in order
        (1..15).forEach { Server.backend.briefcase["101"]!!["f$it"] = m("typeId" to "f$it", "filename" to "f$it.pdf", "realFilename" to "File $it.pdf", "type" to "FILE", "isHidden" to "NO", "isActive" to "YES") }
        // Files f1 to f15, named "File i.pdf", were just added. This listener is reused by every
        // later pull.
        val pull = ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(files!!.binding.swipeRefreshLayout, "mListener")
        pull.onRefresh()
        // Scrolling on each check drives paging, and the wait ends only when no load runs and no
        // pages remain.
        idleUntil { files!!.binding.recyclerView.scrollBy(0, 1000); !files!!.isLoading && !files!!.hasMorePages }
        assertEquals((1..15).map { "File $it.pdf" }, files!!.files.map { it.realFilename })

        // A pull while the second page is on its way, that late page let come meanwhile, lists each file once, in order
        val held = HeldAnswer("POST", "briefcase/files") { it.i("page") == 1 }
        // The first pull, followed by scrolling, brings on the held request. The second pull
        // starts before the release, so the refresh is running when the held page answers.
        pull.onRefresh()
        idleUntil { files!!.binding.recyclerView.scrollBy(0, 1000); held.asked }
        pull.onRefresh()
        held.release()
        idleUntil { files!!.binding.recyclerView.scrollBy(0, 1000); !files!!.isLoading && !files!!.hasMorePages }
        assertEquals((1..15).map { "File $it.pdf" }, files!!.files.map { it.realFilename })

        // Once the stand-in answers a file's Remove from briefcase, that file is no longer listed and the others stay once, in order
        val answered = files!!.actionViewModel.fileActionResult.value
        // Position 2 holds File 3. It must be shown before it is tapped.
        files!!.binding.recyclerView.scrollToPosition(2)
        idleUntil { files!!.binding.recyclerView.findViewHolderForAdapterPosition(2)?.itemView?.isShown == true }
        fingerTap((files!!.binding.recyclerView.findViewHolderForAdapterPosition(2) as BrochureAdapter.ViewHolder).binding.imgMenu)
        shadowOf(Looper.getMainLooper()).idle()
        fingerTap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.layoutBriefcase))
        idleUntil { files!!.actionViewModel.fileActionResult.value !== answered }
        // Fourteen files must remain in order, with only File 3 gone.
        assertEquals((1..15).filter { it != 3 }.map { "File $it.pdf" }, files!!.files.map { it.realFilename })

        // 45 files: after a pull, one pass of finger drags shows each file once, in order, the list never going back to its top
        (16..46).forEach { Server.backend.briefcase["101"]!!["f$it"] = m("typeId" to "f$it", "filename" to "f$it.pdf", "realFilename" to "File $it.pdf", "type" to "FILE", "isHidden" to "NO", "isActive" to "YES") }
        // Files f16 to f46 were just added. With File 3 already removed, 45 files are expected.
        val list = files!!.binding.recyclerView
        pull.onRefresh()
        // The drags start only once the first page, at least ten files, is in.
        idleUntil { !files!!.isLoading && files!!.files.size >= 10 }
        // The second argument maps a row view to its file name through its adapter position. The
        // third is the stop condition: no load running, no pages left, and the last file's row
        // visible on screen.
        val reached = rowsReached(list, { files!!.files[list.getChildAdapterPosition(it)].realFilename!! }) { !files!!.isLoading && !files!!.hasMorePages && list.findViewHolderForAdapterPosition(files!!.files.size - 1)?.itemView?.getGlobalVisibleRect(Rect()) == true }
        assertEquals((1..46).filter { it != 3 }.map { "File $it.pdf" }, reached)
    }
}
