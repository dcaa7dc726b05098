package listing

import android.view.View
import com.google.android.exoplayer2.ui.e_2
import sheets.BaseSheet

/** Offers to post a contest; the positive button opens the post screen. */
class CreateContestDialog : BaseSheet() {
    override fun bind() {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setOnClickListener(e_2(this))
    }

    fun dismissDialog() = dismiss()
}
