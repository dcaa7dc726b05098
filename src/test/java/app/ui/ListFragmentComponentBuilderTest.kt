package app.ui

import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import com.torritra.ui.activity.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class ListFragmentComponentBuilderTest {
    private fun signIn() {
        Store.baseUrl = backend.Server.start(0)
        backend.Server.backend.tokens["t6"] = "101"
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", "t6")
    }

    @Test
    fun loungeTabListsTheTables() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lounge = ListFragmentComponentBuilder.newInstance(1, "MainActivity")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lounge).commitNow()
        idleUntil { lounge.loungeTables.isNotEmpty() }
        assertEquals(6, lounge.loungeTables.size)
        assertEquals(6, lounge.getBinding().rvLounge.adapter!!.itemCount)
    }
}
