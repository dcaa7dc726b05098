/*
 * Report form with a typed reason, a list of reason tags and a submit button. The view model comes
 * from a factory with a new FeedRepository, and its error stream goes to a ResponseObserver tied
 * to the view's lifecycle. reason prefers the trimmed typed text and falls back to the last picked
 * tag.
 */
package sheets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.ResponseObserver
import app.mapping.FeedRepository
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import com.torritra.viewmodels.feed.FeedViewModel
import contestadapters.ReportTagsAdapter

/** The report form: a typed reason, else the picked reason tag; a failed request shows in an alert. */
open class ReportBottomSheet : BaseSheet() {
    val viewModel by viewModels<FeedViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedViewModel(FeedRepository()) as T
        }
    }
    var pickedReason = ""
    /**
     * Example: typed "  spam " gives "spam"; blank input with a picked tag gives that tag's text.
     */
    val reason get() = binding.reasonInput.text.toString().trim().ifEmpty { pickedReason }

    override fun bind() {
        binding.reasonInput.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.VISIBLE
        binding.rvTags.visibility = View.VISIBLE
        binding.rvTags.layoutManager = LinearLayoutManager(requireContext())
        // The list holds one tag, the "other" option string; the adapter's callback value becomes
        // pickedReason.
        binding.rvTags.adapter = ReportTagsAdapter(requireContext(), arrayListOf(Tags(getString(R.string.REPORT_USER_OTHER_OPTION)))) { pickedReason = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ends the observation when the view is destroyed, so a recreated view
        // does not stack observers.
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
    }
}
