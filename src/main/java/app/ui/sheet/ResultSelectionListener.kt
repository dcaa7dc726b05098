/*
 * Declares a bottom sheet fragment that adds nothing to BottomSheetDialogFragment.
 */
package app.ui.sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ResultSelectionListener : BottomSheetDialogFragment()
