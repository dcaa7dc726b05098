/*
 * Routes taps on the close icon to a ScreenClickListener bound to this sheet.
 */
package sheets

import com.google.android.exoplayer2.ui.ScreenClickListener

class ScrollableBottomSheet : BaseSheet() {
    override fun bind() {
        binding.ivClose.setOnClickListener(ScreenClickListener(this))
    }
}
