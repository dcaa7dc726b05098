package sheets

import com.google.android.exoplayer2.ui.k_2

class ScheduleSheet : BaseSheet() {
    override fun bind() {
        binding.ivClose.setOnClickListener(k_2(this))
    }
}
