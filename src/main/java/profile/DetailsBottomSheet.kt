package profile

import com.google.android.exoplayer2.ui.e_2
import sheets.BaseSheet

class DetailsBottomSheet : BaseSheet() {
    override fun bind() {
        binding.ivClose.setOnClickListener(e_2(this))
    }
}
