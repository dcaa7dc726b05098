/*
 * Tests the ticket invoices section against the fake backend. Once the fragment's invoice has
 * loaded, the formatted invoice number must show and the empty screen must stay hidden. The
 * overflow menu's download entry must pass one request to the DownloadManager.
 */
package app.profile

import android.app.DownloadManager
import android.content.Context
import android.widget.TextView
import android.view.View
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import testutil.openProfileSection
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class TicketInvoicesFragmentTest {

    @Test
    fun showsTheInvoiceFromTheServer() {
        signIn()
        val fragment = openProfileSection("TICKET_INVOICES") as TicketInvoicesFragment
        idleUntil { fragment.invoice != null }
        // The expected text is the INVOICE_NUMBER string formatted with "INV-1-101".
        assertEquals(fragment.getString(R.string.INVOICE_NUMBER, "INV-1-101"), fragment.binding.tvInvoiceNumber.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.layoutInvoices.visibility)
        assertEquals(false, fragment.binding.emptyScreen.root.isShown)
    }

    @Test
    fun downloadFromTheMenuEnqueuesTheInvoiceFile() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        val fragment = openProfileSection("TICKET_INVOICES") as TicketInvoicesFragment
        val activity = fragment.requireActivity()
        idleUntil { fragment.invoice != null }
        assertTrue(fragment.binding.imgMore.height > 0)
        fragment.binding.imgMore.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView
        // Of the three popup entries, only download is shown; view and briefcase are hidden.
        assertEquals(listOf(true, false, false), listOf(R.id.tvDownload, R.id.layoutView, R.id.layoutBriefcase).map { menu.findViewById<View>(it).isShown })
        menu.findViewById<TextView>(R.id.tvDownload).performClick()
        // The shadow DownloadManager counts queued requests, and exactly one is expected after the
        // click.
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        idleUntil { downloads.requestCount == 1 }
        assertEquals(1, downloads.requestCount)
    }
}
