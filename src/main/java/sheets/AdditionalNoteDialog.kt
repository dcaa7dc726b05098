package sheets

import android.view.View
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.smartpack.R

/** Shows a note; the negative button asks to delete it, and a confirmed delete runs [onDelete]. */
class AdditionalNoteDialog : BaseSheet() {
    var onDelete: () -> Unit = {}

    override fun bind() {
        binding.btnNegative.text = getString(R.string.DELETE)
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setOnClickListener(ScreenActionClickListener(this))
    }
}
