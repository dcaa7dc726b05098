package app.ui.sheet

import android.os.Bundle
import android.view.View
import app.callbacks.ResponseHandler

/** The feed tab as MainActivity shows it; feed errors are shown through its handler. */
class FeedFragment : feed.FeedFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        feedViewModel.error.observe(viewLifecycleOwner, ResponseHandler(this))
        super.onViewCreated(view, savedInstanceState)
    }
}
