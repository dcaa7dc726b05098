package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.plantToken
import com.torritra.ui.activity.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class ListFragmentComponentBuilderTest {
    @Test
    fun loungeTabListsTheTables() {
        plantToken("t6")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lounge = ListFragmentComponentBuilder.newInstance(1, "MainActivity")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lounge).commitNow()
        idleUntil { lounge.loungeTables.isNotEmpty() }
        assertEquals(6, lounge.loungeTables.size)
        assertEquals(6, lounge.getBinding().rvLounge.adapter!!.itemCount)
    }
}
