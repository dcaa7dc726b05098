package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothProductDetailBinding

class BoothDetailsFragment : BaseFragment() {

    interface BookmarkListener {
        fun onBookmarkChanged(isBookmarked: Boolean)
    }

    lateinit var binding: FragmentVirtualBoothProductDetailBinding
    var bookmarkListener: BookmarkListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_product_detail, container, false)
        return binding.root
    }
}
