package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.LayoutSheetBinding

/** Reports a person with a reason. */
class ReportUserDialog : HiltBottomSheetDialog() {
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    @JvmField var attendeeTargetId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        layoutBottomSheetBinding.reasonInput.visibility = View.VISIBLE
        layoutBottomSheetBinding.btnSubmit.visibility = View.VISIBLE
        layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }
        return layoutBottomSheetBinding.root
    }

    fun getSheetDialog(): BottomSheetDialog = dialog as BottomSheetDialog

    companion object {
        @JvmField val TAG: String = ReportUserDialog::class.java.simpleName
    }
}
