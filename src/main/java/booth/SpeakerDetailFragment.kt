package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothViewProfileBinding

/** Profile sheet of one booth or speaker, with its bookmark and question form. */
class SpeakerDetailFragment : BottomSheetDialogFragment() {

    interface BookmarkListener {
        fun onBookmarkChanged(status: String)
    }

    lateinit var fragmentVirtualBoothViewProfileBinding: FragmentVirtualBoothViewProfileBinding
    var bookmarkListener: BookmarkListener? = null
    var isPreviewMode = false
    var is_question_added = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentVirtualBoothViewProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_profile, container, false)
        isPreviewMode = requireArguments().getString("cameFrom") == "PREVIEW"
        return fragmentVirtualBoothViewProfileBinding.root
    }

    companion object {
        @JvmField
        val TAG: String = SpeakerDetailFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(id: Int, cameFrom: String): SpeakerDetailFragment {
            val fragment = SpeakerDetailFragment()
            fragment.arguments = Bundle().apply {
                putInt("id", id)
                putString("cameFrom", cameFrom)
            }
            return fragment
        }
    }
}
