/*
 * A BaseSheet whose bind hooks the close icon to a ScreenClickListener for this sheet.
 */
package profile

import com.google.android.exoplayer2.ui.ScreenClickListener
import sheets.BaseSheet

class DetailsBottomSheet : BaseSheet() {
    override fun bind() {
        binding.ivClose.setOnClickListener(ScreenClickListener(this))
    }
}
