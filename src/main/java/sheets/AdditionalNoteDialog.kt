package sheets

import android.view.View
import com.google.android.exoplayer2.ui.k_2

/** Shows a note; the negative button asks to delete it. */
class AdditionalNoteDialog : BaseSheet() {
    override fun bind() {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener(k_2(this))
    }
}
