package listing

import android.view.View
import com.google.android.exoplayer2.ui.ScreenClickListener
import sheets.BaseSheet

/** Offers to post a contest; the positive button opens the post screen. */
class CreateContestDialog : BaseSheet() {
    override fun bind() {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setOnClickListener(ScreenClickListener(this))
    }

    fun dismissDialog() = dismiss()
}
