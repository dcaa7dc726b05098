/*
 * An empty abstract base over the Material bottom sheet dialog fragment.
 */
package app.profile

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
