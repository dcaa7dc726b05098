/*
 * Stores the Context passed to onAttach in a public field, which is null until attachment.
 */
package app.ui.feed

import android.content.Context

abstract class FeedBaseFragment : app.ui.FeedFragment() {
    @JvmField var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }
}
