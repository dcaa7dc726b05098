/*
 * Holds one shared progress dialog; dismiss closes it and drops the reference.
 */
package app.ui.sheet

import android.app.Dialog

object UiRunnables {
    var progress: Dialog? = null
    val dismiss = Runnable {
        progress?.dismiss()
        progress = null
    }
}
