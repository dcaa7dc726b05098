/*
 * Pages through notifications ten at a time. loadPage asks NotificationViewModel for the current
 * page and passes whether the network is available. The result and error observers then reset
 * loading, hide the progress view and update the paging flags. loadNextPage moves the page
 * forward, and an error moves it back so the same page can be requested again.
 */
package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dispatch3.CallbackDispatcher
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.notification.NotificationViewModel
import databinding.FragmentNotificationListBottomSheetBinding
import network.NetworkUtils
import notification.BaseBottomSheetFragment

/** The notification list; scrolling to its end loads the next page. */
class NotificationsBottomSheet : BaseBottomSheetFragment() {
    lateinit var layoutBottomSheetBinding: FragmentNotificationListBottomSheetBinding
    val notificationViewModel: NotificationViewModel by viewModels()
    @JvmField var loading = false
    @JvmField var lastPage = false
    /**
     * The latest notification result, kept as it was received.
     */
    @JvmField var source: Any? = null
    var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list_bottom_sheet, container, false)
        layoutBottomSheetBinding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
        layoutBottomSheetBinding.closeIcon.setOnClickListener { dismiss() }
        notificationViewModel.notificationResult.observe(this) {
            source = it
            loading = false
            // A page with fewer than ten items, or with no list at all, ends paging. For example,
            // seven items set lastPage to true, while ten leave it false.
            lastPage = (it.success?.data?.list?.size ?: 0) < 10
            layoutBottomSheetBinding.loadMoreProgress.visibility = View.GONE
        }
        notificationViewModel.error.observe(this) {
            // Steps back the page that loadNextPage advanced; page 0 stays at 0.
            if (page > 0) page--
            loading = false
            layoutBottomSheetBinding.loadMoreProgress.visibility = View.GONE
        }
        loadPage()
        return layoutBottomSheetBinding.root
    }

    fun loadNextPage() {
        page++
        loadPage()
    }

    private fun loadPage() {
        val request = NotificationRequest()
        request.currentPage = page
        request.limit = 10
        // Page numbers start at 0, and the limit of 10 matches the lastPage check above.
        notificationViewModel.getNotification(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(request)))
    }

    companion object
}
