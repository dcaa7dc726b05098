/*
 * Loads one exhibitor's profile from ExhibitorProfileViewModel, keyed by the exhibitorId argument,
 * and fills the name, description, bookmark icon and product-video list from it. Each profile
 * result also reports the bookmark state to bookmarkListener. addBookmark sends the same request
 * to ExhibitorAddBookMarkViewModel, whose response goes to a ResponseObserver.
 */
package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dispatch.ResponseObserver
import app.ui.BaseFragment
import app.ui.listeners.ProductVideosAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ProductVideoModel
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import databinding.FragmentVirtualBoothProductDetailBinding

/** The booth's name and description in its profile; adds the booth to the bookmarks. */
class BoothDetailsFragment : BaseFragment() {

    /**
     * Told the booth's bookmark state on every profile result that carries data.
     */
    interface BookmarkListener {
        fun onBookmarkChanged(isBookmarked: Boolean)
    }

    lateinit var binding: FragmentVirtualBoothProductDetailBinding
    var bookmarkListener: BookmarkListener? = null
    val profileViewModel by viewModels<ExhibitorProfileViewModel>()
    val addBookmarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()

    /**
     * Builds the request used by both the profile load and the bookmark call; requireArguments()
     * throws if no arguments were set.
     */
    private fun request() = Request(Payload(ExhibitorListRequest("EXHIBITOR", requireArguments().getString("exhibitorId"))))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_product_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.exhibitorDetailResponse.observe(viewLifecycleOwner) {
            // A result without success data leaves the views as they were.
            val booth = it.success?.data ?: return@observe
            binding.txtName.text = booth.name
            binding.txtDescription.text = booth.description
            // A null isBookmark counts as not bookmarked.
            binding.bookmarkIcon.setImageResource(if (booth.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
            bookmarkListener?.onBookmarkChanged(booth.isBookmark == true)
            // productVideos holds a JSON array as text, and null parses as "[]", giving an empty
            // list. The TypeToken keeps the element type, which a plain class literal would lose.
            val videos = Gson().fromJson<ArrayList<ProductVideoModel>>(booth.productVideos ?: "[]", object : TypeToken<ArrayList<ProductVideoModel>>() {}.type)
            binding.rvVideos.adapter = ProductVideosAdapter(videos, requireArguments().getString("exhibitorId"), requireContext(), requireActivity())
        }
        addBookmarkViewModel.exhibitorBookmarkResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        profileViewModel.loadProfile(request())
    }

    /**
     * Reads binding, so it may be called only after onCreateView. The button is disabled first, so
     * repeated taps send a single request.
     */
    fun addBookmark() {
        binding.bookmarkButton.isEnabled = false
        addBookmarkViewModel.loadBookmarks(true, request())
    }
}
