/*
 * Reuses the report form for a post: it sets the title, reads the post id from the arguments,
 * picks the handler for reportResponse and sends the reason on submit.
 */
package sheets

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.callbacks.ResponseHandler
import app.dispatch.ResponseObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.smartpack.R

/** Reports the post in the "id" argument; the answer goes to the feed's handler, or the contest's when "isContest". */
open class ReportPostBottomSheet : ReportBottomSheet() {
    var postId: String = ""

    fun getHostActivity(): Activity = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.REPORT_POST)
        // Without an "id" argument the current postId, which starts empty, is kept.
        postId = arguments?.getString("id") ?: postId
        // getBoolean yields false for a missing key, so without "isContest" the ResponseObserver
        // is used.
        viewModel.reportResponse.observe(viewLifecycleOwner, if (arguments?.getBoolean("isContest") == true) ResponseHandler(this) else ResponseObserver(this))
        binding.btnSubmit.setOnClickListener { viewModel.reportFeed(Request(Payload(FeedRequest(postId, reason = reason)))) }
    }
}
