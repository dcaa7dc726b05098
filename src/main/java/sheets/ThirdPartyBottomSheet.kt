package sheets

import android.view.View
import com.google.android.exoplayer2.ui.k_2

class ThirdPartyBottomSheet : BaseSheet() {
    override fun bind() {
        binding.confirmButton.visibility = View.VISIBLE
        binding.confirmButton.setOnClickListener(k_2(this))
    }
}
