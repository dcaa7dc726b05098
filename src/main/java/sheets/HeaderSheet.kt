package sheets

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import adapters.CoverImageAdapter
import app.listeners.ItemClickListener
import com.torritra.models.onboarding.CoverImage

/** Lists the cover images two to a row; a tapped one goes to [listener] and closes the sheet. */
class HeaderSheet : BaseSheet() {
    val coverImages = ArrayList<CoverImage>()
    var listener: ItemClickListener? = null

    override fun bind() {
        binding.rvCoverImages.visibility = View.VISIBLE
        binding.rvCoverImages.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCoverImages.adapter = CoverImageAdapter(requireContext(), coverImages).apply { onPick = { listener?.onItemClick(it); dismiss() } }
    }
}
