/*
 * Wires the sheet's close icon to a click listener that holds this sheet.
 */
package dialogs

import com.google.android.exoplayer2.ui.ScreenClickListener
import sheets.BaseSheet

class InfoBottomSheet : BaseSheet() {
    override fun bind() {
        binding.ivClose.setOnClickListener(ScreenClickListener(this))
    }
}
