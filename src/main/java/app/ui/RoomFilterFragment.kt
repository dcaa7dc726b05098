package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.LayoutRoomsMainBinding

class RoomFilterFragment : HiltInjectedSubFragment() {
    lateinit var binding: LayoutRoomsMainBinding
    @JvmField var isRequesting = false
    @JvmField var isFilterReady = false
    @JvmField val organisationItems = ArrayList<com.torritra.models.userinteraction.OrganisationListItem>()
    @JvmField val selectedIds = ArrayList<String>()
    @JvmField val organisationTags = ArrayList<com.torritra.models.feeds.Tags>()
    @JvmField val dateTags = ArrayList<com.torritra.models.feeds.Tags>()

    /** Ends the request's progress indication. */
    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    class BannerSlider(@JvmField val pager: androidx.viewpager.widget.ViewPager, @JvmField val items: List<Any?>) {
        @JvmField var position = 0
    }

    companion object {
        const val CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        return binding.root
    }
}
