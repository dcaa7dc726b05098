package app.virtualbooth

import android.content.Intent
import com.torritra.smartpack.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ExhibitorListFragmentTest {

    @Before
    fun signIn() {
        testutil.signIn()
    }

    @Test
    fun viewAllShowsTheBoothsSizedByBoothSize() {
        val host = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, Intent().putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH")).setup().get()
        val list = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorListFragment
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Babbage Instruments" to 1, "Apollo Software" to 2, "Navy Labs" to 3), list.adapter!!.items.map { it.name to it.viewType })
    }
}
