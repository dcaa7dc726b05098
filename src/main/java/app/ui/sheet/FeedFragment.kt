package app.ui.sheet

import android.os.Bundle
import android.view.View
import app.callbacks.ResponseHandler

/** The feed tab as MainActivity shows it; feed errors are shown through its handler. */
class FeedFragment : feed.FeedFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tab's view model still holds the last view's error: a view made again shows only its own
        val earlier = feedViewModel.error.value
        val errorHandler = ResponseHandler(this)
        feedViewModel.error.observe(viewLifecycleOwner) { if (it !== earlier) errorHandler.onChanged(it) }
        super.onViewCreated(view, savedInstanceState)
    }
}
