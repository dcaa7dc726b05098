/*
 * Opens the filter sheet at full height once its dialog is shown, by setting the sheet's bottom
 * sheet behaviour to expanded.
 */
package app.ui.sheet

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetShowListener(private val sheet: FilterBottomSheetFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        sheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
