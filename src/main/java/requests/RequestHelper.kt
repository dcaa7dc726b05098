package requests

import android.content.Context
import app.ui3.PreferenceStore

object RequestHelper {
    /** Opens the stored session, whose values the request's headers carry. */
    fun beforeRequest(context: Context) {
        PreferenceStore.getInstance(context)
    }
}
