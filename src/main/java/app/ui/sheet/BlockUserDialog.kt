/*
 * bind copies the four text fields into the sheet and shows both buttons, so the fields must be
 * set before bind runs; a null field leaves its view's text empty. Confirming calls blockUser on
 * contestFragment, skipped when that is null, and then dismisses. Cancelling only dismisses.
 */
package app.ui.sheet

import android.view.View
import sheets.BaseSheet

/** Asks before blocking the person shown in [contestFragment]. */
class BlockUserDialog : BaseSheet() {
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var confirmText: String? = null
    @JvmField var cancelText: String? = null
    @JvmField var contestFragment: ContestDialogFragment? = null

    override fun bind() {
        binding.tvTitle.text = title
        binding.tvMessage.text = description
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.text = confirmText
        binding.btnPositive.setOnClickListener {
            contestFragment?.blockUser()
            dismiss()
        }
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.text = cancelText
        binding.btnNegative.setOnClickListener { dismiss() }
    }
}
