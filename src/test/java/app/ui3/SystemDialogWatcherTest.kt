/*
 * Checks that SystemDialogWatcher's CloseDialogReceiver sorts ACTION_CLOSE_SYSTEM_DIALOGS
 * broadcasts by their reason extra. homekey calls onHomeKeyPressed, recentapps calls
 * onRecentAppsPressed, and lock calls neither.
 */
package app.ui3

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SystemDialogWatcherTest {

    @Test
    fun tellsHomeFromRecentApps() {
        val app = RuntimeEnvironment.getApplication()
        val calls = ArrayList<String>()
        val watcher = SystemDialogWatcher(app)
        watcher.homeListener = object : HomeKeyListener {
            override fun onHomeKeyPressed() { calls += "home" }
            override fun onRecentAppsPressed() { calls += "recent" }
        }
        // The test creates the receiver and registers it with the watcher's own filter.
        watcher.receiver = watcher.CloseDialogReceiver()
        app.registerReceiver(watcher.receiver, watcher.filter)
        listOf("homekey", "recentapps", "lock").forEach { app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", it)) }
        // Idling the main looper delivers all three broadcasts, in the order they were sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("home", "recent"), calls)
    }
}
