package app.virtualbooth

import android.content.Intent
import app.ui.ChatFragment
import booth.SpeakerDetailFragment
import com.torritra.smartpack.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reception.ExhibitorListener
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ExhibitorListFragmentTest {

    @Before
    fun signIn() {
        testutil.signIn().putBoolean("IsLoggedIn", true)
    }

    @Test
    fun boothRowsShowTheBoothAndOpenItsProfile() {
        val host = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, Intent().putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH")).setup().get()
        val list = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorListFragment
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Babbage Instruments" to 1, "Apollo Software" to 2, "Navy Labs" to 3), list.adapter!!.items.map { it.name to it.viewType })
        val rows = list.getBinding().rvExhibitors
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0) as VirtualBoothAdapter.ViewHolder
        assertEquals("Babbage Instruments", row.txtBoothName.text.toString())
        row.itemView.performClick()
        idleUntil { list.childFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG) != null }
        assertEquals(1, list.childFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG)!!.requireArguments().getInt("id"))

        val main = testutil.openMain()
        idleUntil { main.filteredTabs.any { it.tabOrignalName == "RECEPTION" } && main.isNavigationApiCalled }
        main.selectTabByName("RECEPTION", null)
        var reception: ChatFragment? = null
        idleUntil { reception = main.supportFragmentManager.findFragmentByTag(ChatFragment::class.java.name) as ChatFragment?; reception?.view != null && reception!!.binding.exhibitorsRecycler.adapter is ExhibitorListener }
        val booths = reception!!.binding.exhibitorsRecycler
        booths.measure(0, 0); booths.layout(0, 0, 1000, 2000)
        val booth = (booths.findViewHolderForAdapterPosition(2) as ExhibitorListener.ViewHolder).binding
        assertEquals("Navy Labs", booth.txtBoothName.text.toString())
        booth.layoutBooth.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG) != null }
        assertEquals(3, main.supportFragmentManager.findFragmentByTag(SpeakerDetailFragment.TAG)!!.requireArguments().getInt("id"))
    }
}
