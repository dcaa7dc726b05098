/*
 * A bottom sheet whose view is the layout_sheet layout, inflated without attaching it to the
 * container. The root view is wrapped in a LayoutBoothSheetBinding built directly from it. The
 * sheet has no behaviour beyond that.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.smartpack.R
import databinding.LayoutBoothSheetBinding

class BoothSheetFragment : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutBoothSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutBoothSheetBinding(inflater.inflate(R.layout.layout_sheet, container, false))
        return layoutBottomSheetBinding.root
    }
}
