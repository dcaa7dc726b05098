/*
 * The Exhibitor Central landing page, sharing the activity-scoped ExhibitorCentralViewModel with
 * its sibling pages. onViewCreated registers four observers, wires five buttons to openPage, then
 * starts the analytics, active-user and download loads whose answers those observers render as
 * text. openPage asks the host activity's navigator for the EXHIBITOR_CENTRAL state with the
 * chosen page number in the bundle.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.callbacks2.ResponseObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralBinding
import app.ui.BaseFragment

class ExhibitorCentralFragment : BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralBinding
    /**
     * activityViewModels hands every fragment of the activity the same instance, so loaded data
     * outlives this page.
     */
    val viewModel by activityViewModels<ExhibitorCentralViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exhibitorUpdateResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.analyticsResponse.observe(viewLifecycleOwner) {
            // A missing payload leaves the text as it was.
            val a = it.success?.data ?: return@observe
            // Missing counts show as 0 and a missing rating as 0.0; the argument order must match
            // the placeholders of EXHIBITOR_ANALYTICS.
            binding.txtAnalytics.text = getString(R.string.EXHIBITOR_ANALYTICS, a.visits ?: 0, a.bookmarks ?: 0, a.downloads ?: 0, a.activeUsers ?: 0, a.questions ?: 0, a.rating ?: 0.0, a.ratingCount ?: 0)
        }
        viewModel.activeUserAnalyticsResponse.observe(viewLifecycleOwner) {
            binding.txtActiveUsers.text = it.success?.data?.users.orEmpty().joinToString("\n") { u -> "${u.firstName} ${u.lastName}" }
        }
        viewModel.analyticsDownloadResponse.observe(viewLifecycleOwner) {
            // One line per file, e.g. a file downloaded 12 times reads as its name, a colon and
            // 12.
            binding.txtDownloads.text = it.success?.data?.files.orEmpty().joinToString("\n") { f -> "${f.realFilename}: ${f.downloads ?: 0}" }
        }
        binding.btnProductFiles.setOnClickListener { openPage(navigation.ExhibitorCentralNavigator.PRODUCT_FILES_PAGE) }
        binding.btnProducts.setOnClickListener { openPage(navigation.ExhibitorCentralNavigator.PRODUCTS_PAGE) }
        binding.btnVideos.setOnClickListener { openPage(navigation.ExhibitorCentralNavigator.VIDEOS_PAGE) }
        binding.btnProfile.setOnClickListener { openPage(navigation.ExhibitorCentralNavigator.PROFILE_PAGE) }
        binding.btnDetails.setOnClickListener { openPage(navigation.ExhibitorCentralNavigator.DETAILS_PAGE) }
        viewModel.loadAnalytics(true)
        viewModel.loadActiveUserAnalytics(Request(Payload<Any>()))
        viewModel.loadAnalyticsDownloads(Request(Payload<Any>()))
    }

    private fun openPage(page: Int) {
        // The host must be ExhibitorCentralActivity or the cast throws; a null navigator drops the
        // click.
        val bundle = Bundle().apply { putInt("EC_NAVIGATION_PAGE", page) }
        (requireActivity() as com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity).navigator?.navigate(com.torritra.common.AppFragmentState.EXHIBITOR_CENTRAL, bundle, true)
    }
}
