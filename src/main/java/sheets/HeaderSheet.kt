package sheets

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import adapters.CoverImageAdapter
import app.listeners.ItemClickListener
import app.profile.PersonalInfoFragment
import com.torritra.models.onboarding.CoverImage

/** Lists the cover images two to a row; a tapped one goes to [listener], the custom one opens the image picker; either closes the sheet. */
class HeaderSheet : BaseSheet() {
    val coverImages = ArrayList<CoverImage>()
    var listener: ItemClickListener? = null

    override fun bind() {
        binding.rvCoverImages.visibility = View.VISIBLE
        binding.rvCoverImages.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCoverImages.adapter = CoverImageAdapter(requireContext(), coverImages).apply { onPick = {
            if (it.type == "CUSTOM") parentFragment?.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PersonalInfoFragment.COVER_REQUEST_CODE)
            else listener?.onItemClick(it)
            dismiss()
        } }
    }
}
