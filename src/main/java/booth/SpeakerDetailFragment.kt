/*
 * A bottom sheet that takes an int id and a cameFrom string and places three children,
 * BoothDetailsFragment, BoothFragment and TeamMemberFragment, in its containers, each given that
 * id as the exhibitorId string. The bookmark row acts on isBookmark: removal goes through this
 * sheet's own view model, and adding is delegated to the BoothDetailsFragment child. That child's
 * profile results keep isBookmark and the sheet's icon in step.
 */
package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mapping.ExhibitorRemoveBookMarkListUseCase
import app.dispatch.ResponseDispatcher
import app.listeners.ItemClickListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothViewProfileBinding

/** Profile sheet of one booth or speaker, with its bookmark and question form. */
open class SpeakerDetailFragment : BottomSheetDialogFragment() {

    interface BookmarkListener {
        fun onBookmarkChanged(status: String)
    }

    lateinit var fragmentVirtualBoothViewProfileBinding: FragmentVirtualBoothViewProfileBinding
    /**
     * A single slot: setOnExhibitorSelected and setActionListener both replace it, so the last
     * call wins.
     */
    var bookmarkListener: BookmarkListener? = null
    var isPreviewMode = false
    var is_question_added = false
    /** The booth's bookmark state, once its details have loaded. */
    var isBookmark: Boolean? = null

    fun setOnExhibitorSelected(listener: BookmarkListener) {
        bookmarkListener = listener
    }

    /** Reports each bookmark change as an action string ("BOOKMARK_REMOVED"). */
    fun setActionListener(listener: ItemClickListener) {
        bookmarkListener = object : BookmarkListener {
            override fun onBookmarkChanged(status: String) = listener.onItemClick(status)
        }
    }
    // A plain sheet has no Hilt factory, so the view model is built here as the component builds it.
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExhibitorRemoveBookMarkViewModel(ExhibitorRemoveBookMarkListUseCase()) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentVirtualBoothViewProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_profile, container, false)
        // Any cameFrom other than exactly "PREVIEW", including a missing one, leaves preview mode
        // off.
        isPreviewMode = requireArguments().getString("cameFrom") == "PREVIEW"
        return fragmentVirtualBoothViewProfileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeBookmarkViewModel.exhibitorRemoveBookmarkResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
        // Held as a local so the observers and click handler below act on the same child instance
        // that the transaction adds.
        val boothDetails = BoothDetailsFragment()
        removeBookmarkViewModel.exhibitorRemoveBookmarkResponse.observe(viewLifecycleOwner) {
            // Only an error-free response marks the booth as not bookmarked and resets the child's
            // icon.
            if (it.error == null) {
                isBookmark = false
                boothDetails.binding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
            }
        }
        boothDetails.bookmarkListener = object : BoothDetailsFragment.BookmarkListener {
            override fun onBookmarkChanged(isBookmarked: Boolean) {
                // BOOKMARK_ADDED is reported only when a later profile result turns a known false
                // into true. The first result, with isBookmark still null, only records the state.
                if (isBookmark == false && isBookmarked) bookmarkListener?.onBookmarkChanged("BOOKMARK_ADDED")
                isBookmark = isBookmarked
                fragmentVirtualBoothViewProfileBinding.imgBookmark.setImageResource(if (isBookmarked) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
            }
        }
        fragmentVirtualBoothViewProfileBinding.layoutBookmark.setOnClickListener {
            // Example: with isBookmark true, the row is disabled and a removal is sent. With
            // false, or null before any details arrive, the child's addBookmark runs instead.
            if (isBookmark == true) {
                it.isEnabled = false
                val request = ExhibitorListRequest("EXHIBITOR", requireArguments().getInt("id").toString())
                removeBookmarkViewModel.removeBookmarks(true, Request(Payload(request)))
            } else boothDetails.addBookmark()
        }
        // One Bundle serves all three children, so an id of 57 reaches each of them as "57" under
        // exhibitorId.
        val booth = Bundle().apply { putString("exhibitorId", requireArguments().getInt("id").toString()) }
        val teamMembers = TeamMemberFragment()
        teamMembers.arguments = booth
        // commit() is asynchronous, so the children's views, and with them boothDetails.binding,
        // exist only once this transaction has run, not right after this line.
        childFragmentManager.beginTransaction().replace(R.id.boothDetailsContainer, boothDetails.apply { arguments = booth })
            .replace(R.id.boothRatingContainer, BoothFragment().apply { arguments = booth })
            .replace(R.id.teamMembersContainer, teamMembers).commit()
    }

    companion object {
        @JvmField
        val TAG: String = SpeakerDetailFragment::class.java.simpleName

        /**
         * speakerId is stored as the int "id", which the removal request and the children read.
         */
        @JvmStatic
        fun newInstance(speakerId: Int, sourceType: String): SpeakerDetailFragment {
            val fragment = SpeakerDetailFragment()
            fragment.arguments = Bundle().apply {
                putInt("id", speakerId)
                putString("cameFrom", sourceType)
            }
            return fragment
        }
    }
}
