package sheets

import com.google.android.exoplayer2.ui.e_2

class ScrollableBottomSheet : BaseSheet() {
    override fun bind() {
        binding.ivClose.setOnClickListener(e_2(this))
    }
}
