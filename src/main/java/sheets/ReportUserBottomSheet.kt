package sheets

import android.view.View

class ReportUserBottomSheet : BaseSheet() {
    override fun bind() {
        binding.reasonInput.visibility = View.VISIBLE
    }
}
