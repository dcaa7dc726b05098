package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.smartpack.R
import databinding.LayoutRoomsMainBinding

class PollFragment : HiltPublicInjectedFragment() {
    private lateinit var viewBinding: LayoutRoomsMainBinding
    val binding: LayoutRoomsMainBinding
        @JvmName("binding") get() = viewBinding
    var isLoading = false
    var isLastPage = false
    val activityContext get() = requireActivity()
    var currentPage = 0
    var rooms = ArrayList<RoomsItem>()
    var users = ArrayList<Any>()
    var selectedPosition = -1

    fun getBinding() = viewBinding

    @JvmField var filter: String? = null
    @JvmField var hasSpectators = false

    /** Swaps the placeholder rows for the loaded polls. */
    fun showPolls() = viewBinding.shimmerList.hideShimmerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        return viewBinding.root
    }

    fun onTabReselected() {
        view?.scrollTo(0, 0)
    }
}
