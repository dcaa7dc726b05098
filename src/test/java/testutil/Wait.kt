package testutil

import android.app.AlertDialog
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper, its clock going on as the wait's, until [done] holds (background calls such as the backend's answer it in between), or ten seconds pass. */
fun idleUntil(done: () -> Boolean) {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
}

/** The alert dialogs on screen whose message holds [text]. */
fun dialogsShowing(text: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing && shadowOf(it).message.toString().contains(text) }

