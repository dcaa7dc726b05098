/*
 * A Robolectric test walks the main screen's virtual booth tab and Reception tab against the test
 * backend. Booth rows there open SpeakerDetailFragment with the booth's id, and a reception banner
 * loads its picture through Glide and opens its link as a view intent. Eleven added booths then
 * force paging. The test checks that a pull to refresh racing a held second page lists each booth
 * once. It also checks that errors shown while the server refuses requests do not come back once
 * the tab is reopened after the server recovers.
 */
package app.virtualbooth

import adapters.BannerAdapter
import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.ChatFragment
import booth.SpeakerDetailFragment
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import reception.ExhibitorListener
import settings.SettingsStore
import testutil.HeldAnswer
import testutil.idleUntil
import android.app.AlertDialog
import android.os.Looper
import testutil.dialogsShowing

@RunWith(RobolectricTestRunner::class)
class ExhibitorListFragmentTest {

    @Before
    fun signIn() {
        // Runs before each test, so the main screen opens signed in.
        testutil.signIn().putBoolean("IsLoggedIn", true)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    fun boothRowsAndReceptionBannersOpenWhatTheyShow() {
        val main = testutil.openMain()
        // Tabs are selected by name, so the wait covers the navigation tabs having loaded,
        // including RECEPTION.
        idleUntil { main.filteredTabs.any { it.tabOrignalName == "RECEPTION" } && main.isNavigationApiCalled }
        main.selectTabByName("VIRTUAL_BOOTH", null)
        var tab: SettingsStore? = null
        idleUntil { tab = main.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull(); tab?.view != null }
        // Zero specs measure the pager unspecified, and a layout at 1000 by 2000 lets it create
        // its child fragments.
        tab!!.binding.pager.measure(0, 0); tab!!.binding.pager.layout(0, 0, 1000, 2000)
        var list: ExhibitorListFragment? = null
        // The list fragment lives in the tab's child fragment manager. The wait holds until its
        // adapter has items.
        idleUntil { list = tab!!.childFragmentManager.fragments.filterIsInstance<ExhibitorListFragment>().firstOrNull(); (list?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Babbage Instruments" to 1, "Apollo Software" to 2, "Navy Labs" to 3), list!!.adapter!!.items.map { it.name to it.viewType })
        val rows = list!!.getBinding().rvExhibitors
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0) as VirtualBoothAdapter.ViewHolder
        assertEquals("Babbage Instruments", row.txtBoothName.text.toString())
        row.itemView.performClick()
        idleUntil { list!!.childFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG) != null }
        // The first booth row opens the detail with id 1.
        assertEquals(1, list!!.childFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG)!!.requireArguments().getInt("id"))

        main.selectTabByName("RECEPTION", null)
        var reception: ChatFragment? = null
        // ChatFragment is tagged with its class name. The wait holds until the exhibitors list's
        // adapter is ExhibitorListener.
        idleUntil { reception = main.supportFragmentManager.findFragmentByTag(ChatFragment::class.java.name) as ChatFragment?; reception?.view != null && reception!!.binding.exhibitorsRecycler.adapter is ExhibitorListener }
        val booths = reception!!.binding.exhibitorsRecycler
        booths.measure(0, 0); booths.layout(0, 0, 1000, 2000)
        // Position 2 is the third booth, whose detail opens with id 3.
        val booth = (booths.findViewHolderForAdapterPosition(2) as ExhibitorListener.ViewHolder).binding
        assertEquals("Navy Labs", booth.txtBoothName.text.toString())
        booth.layoutBooth.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG) != null }
        assertEquals(3, main.supportFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG)!!.requireArguments().getInt("id"))

        val banners = reception!!.binding.rvBanner
        idleUntil { (banners.adapter?.itemCount ?: 0) > 0 }
        // Laid out at a phone's width (360 dp), a banner's row has its height before its picture comes
        banners.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.AT_MOST))
        banners.layout(0, 0, 360, banners.measuredHeight)
        val banner = (banners.findViewHolderForAdapterPosition(0) as BannerAdapter.BannerHolder).binding
        assertTrue(banner.imgBanner.height > 0)
        // Glide keeps its request on the view under glide_custom_view_target_tag. Its model field,
        // read reflectively, is the URL that was asked for.
        val request = banner.imgBanner.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        assertEquals(Store.baseUrl + "files/reception-1.png", request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request))
        banner.layoutBanner.performClick()
        // nextStartedActivity returns the intent the banner click started.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("http://example.org/summit", link.dataString)

        (1..11).forEach { i -> backend.Server.backend.booths += HashMap(backend.Server.backend.booths[2]).apply { put("id", 10 + i); put("exhibitorId", "${10 + i}"); put("name", "Booth $i") } }
        // The 11 booths copied from the third, with ids 11 to 21, give 14 in all. A fresh activity
        // opened on the tab loads them, and counting distinct exhibitorIds confirms no booth is
        // repeated.
        val again = testutil.openTab("VIRTUAL_BOOTH")
        var many: ExhibitorListFragment? = null
        idleUntil { many = again.supportFragmentManager.fragments.filterIsInstance<SettingsStore>().firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<ExhibitorListFragment>()?.firstOrNull(); (many?.adapter?.itemCount ?: 0) >= 14 }
        assertEquals(14, many!!.adapter!!.items.map { it.exhibitorId }.distinct().size)

        // A pull to refresh while the second page is on its way, that page come first and the first a moment later, lists each booth once
        lateinit var held: HeldAnswer
        // Holds the page 2 answer. Once page 2 has been asked, other pages sleep 300 ms first, so
        // the second refresh's first page arrives after the released page 2. lateinit lets the
        // predicate refer to held.
        held = HeldAnswer("POST", "exhibitors") { if (it.i("page") != 2 && held.asked) Thread.sleep(300); it.i("page") == 2 }
        // Reads the listener set on the refresh layout from its private field. Calling onRefresh
        // then stands in for a pull gesture.
        val pull = ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(many!!.getBinding().refreshLayout, "mListener")
        pull.onRefresh()
        // Scrolls each poll until the page 2 request has reached the held answer.
        idleUntil { many!!.getBinding().rvExhibitors.scrollBy(0, 1000); held.asked }
        pull.onRefresh()
        held.release()
        // Ends when nothing is loading and no pages remain. The list must then hold all 14 booths
        // once each, in order.
        idleUntil { many!!.getBinding().rvExhibitors.scrollBy(0, 1000); !many!!.loading && !many!!.hasMorePages }
        assertEquals(listOf("Babbage Instruments", "Apollo Software", "Navy Labs") + (1..11).map { "Booth $it" }, many!!.adapter!!.items.map { it.name })

        // The second page refused shows its error once; OK, the server back, and the tab opened again shows none of it
        val server = backend.Server.backend
        // Places a route ahead of the existing one that answers as the existing exhibitors route
        // does, then marks exhibitors as down. The first page is served, and later exhibitors
        // requests are refused.
        server.routes.run { val page = first { it.method == "POST" && it.rx.matches("exhibitors") }; add(0, backend.Route("POST", "exhibitors", page.open) { page.handler(it).also { server.down += "exhibitors" } }) }
        pull.onRefresh()
        // Scrolling asks for the refused second page. Exactly one error dialog must appear for it.
        idleUntil { many!!.getBinding().rvExhibitors.scrollBy(0, 1000); dialogsShowing("Service Unavailable").isNotEmpty() }
        assertEquals(1, dialogsShowing("Service Unavailable").size)
        // Removes the inserted route and clears the down list, so the server answers normally
        // again.
        server.routes.removeAt(0)
        server.down.clear()
        shadowOf(Looper.getMainLooper()).idle()
        // Closes every error dialog shown with its positive button.
        dialogsShowing("Service Unavailable").forEach { it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        again.onBackPressed()
        idleUntil { many!!.view == null }
        again.selectTabByName("VIRTUAL_BOOTH", null)
        // Reopening the tab must reload at least 10 booths without showing any error dialog again.
        idleUntil { many!!.view != null && !many!!.loading && (many!!.adapter?.itemCount ?: 0) >= 10 }
        assertEquals(emptyList<AlertDialog>(), dialogsShowing("Service Unavailable"))

        // Reception's sessions and speakers refused show their errors; OK, the server back, and Reception opened again shows none of them
        val desk = again.receptionFragment
        // Makes sessions and speakers requests fail while Reception opens.
        server.down += listOf("sessions", "speakers")
        again.selectTabByName("RECEPTION", null)
        // Waits until both view models hold their errors.
        idleUntil { desk.sessionViewModel.sessionError.value != null && desk.speakerViewModel.speakerError.value != null }
        server.down.clear()
        shadowOf(Looper.getMainLooper()).idle()
        dialogsShowing("Service Unavailable").forEach { it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        again.onBackPressed()
        again.selectTabByName("RECEPTION", null)
        // After the server recovers, reopening must deliver both results with no error dialogs
        // showing.
        idleUntil { desk.view != null && desk.sessionViewModel.sessionResult.value != null && desk.speakerViewModel.speakerResult.value != null }
        assertEquals(emptyList<AlertDialog>(), dialogsShowing("Service Unavailable"))
    }
}
