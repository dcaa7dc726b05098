/*
 * Shows the confirm button and routes its taps to a ScreenActionClickListener bound to this sheet.
 */
package sheets

import android.view.View
import com.google.android.exoplayer2.ui.ScreenActionClickListener

class ThirdPartyBottomSheet : BaseSheet() {
    override fun bind() {
        binding.confirmButton.visibility = View.VISIBLE
        binding.confirmButton.setOnClickListener(ScreenActionClickListener(this))
    }
}
