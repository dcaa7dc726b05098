package app.ui.feed

import android.content.Context
import app.ui.BaseFragment

abstract class FeedBaseFragment : BaseFragment() {
    @JvmField var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }
}
