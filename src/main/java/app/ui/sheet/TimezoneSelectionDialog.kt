package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ItemClickListener
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.onboarding.Timezone
import databinding.LayoutSheetBinding

/** Picks a timezone; the search text filters the shown one, and reset reports the saved one. */
class TimezoneSelectionDialog : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    var itemClickListener: ItemClickListener? = null
    var listener: SelectionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        layoutBottomSheetBinding.tvTitle.text = arguments?.getString("timezone_code")
        layoutBottomSheetBinding.ivClose.setOnClickListener(e_2(this))
        layoutBottomSheetBinding.btnNegative.visibility = View.VISIBLE
        layoutBottomSheetBinding.btnNegative.setOnClickListener(k_2(this))
        layoutBottomSheetBinding.btnPositive.visibility = View.VISIBLE
        layoutBottomSheetBinding.btnPositive.setOnClickListener {
            itemClickListener?.onItemClick(Timezone(layoutBottomSheetBinding.tvTitle.text.toString(), layoutBottomSheetBinding.tvTitle.text.toString()))
            dismiss()
        }
        return layoutBottomSheetBinding.root
    }

    fun filter(text: String) {
        layoutBottomSheetBinding.etInput.setText(text)
    }

    fun requireListener(): SelectionCallback = listener ?: object : SelectionCallback {
        override fun onSelected(value: String?) {
            layoutBottomSheetBinding.tvTitle.text = value
        }
    }

    companion object {
        val TAG: String = TimezoneSelectionDialog::class.java.simpleName
    }
}
