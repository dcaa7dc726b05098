package helpers

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object ActivityHelper {
    /** Closes the keyboard before the activity sends a request. */
    fun prepare(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}
