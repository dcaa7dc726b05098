/*
 * Routes taps on the close icon to a ScreenActionClickListener bound to this sheet.
 */
package sheets

import com.google.android.exoplayer2.ui.ScreenActionClickListener

class ScheduleSheet : BaseSheet() {
    override fun bind() {
        binding.ivClose.setOnClickListener(ScreenActionClickListener(this))
    }
}
